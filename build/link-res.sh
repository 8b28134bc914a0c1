#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes on the
# classpath (target/classes), links src/main/res with their res into target/resources.ap_ with
# Debian's aapt, generates the libraries' R classes and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
out=$base/target
gen=$out/generated-sources/r
mkdir -p "$out/aar" "$out/classes" "$out/test-classes/com/android/tools" "$gen"

res_args=()
packages=()
for aar in "$out"/aars/*.aar; do
  dir=$out/aar/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/classes"
    if [ -d "$dir/res" ]; then
      # aapt v1 rejects three forms that these AARs use.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i '/<attr [^>]*name="android:/s/ format="[^"]*"//' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # androidx.cardview keeps its checked-in R class (its attr ids can't be reproduced by aapt v1).
    [ "$pkg" != androidx.cardview ] && packages+=("$pkg")
  fi
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$out/resources.ap_"
# The app's own R class is the checked-in one, whose ids res/values/public.xml pins.
rm -f "$gen/com/solnono/nineletterword/R.java"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.solnono.nineletterword
EOF
