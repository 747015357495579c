#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, phase generate-sources) after copy-dependencies has put
# every AAR into target/aar. Maven puts no AAR on a class path, and there is no Android Gradle plugin:
#  1. each AAR is unpacked; its classes.jar (and libs/*.jar) go into target/classes;
#  2. Debian's aapt links src/main/res with every AAR's res into target/resources.ap_ and writes the
#     R classes of the app, of each module package the code imports and of each AAR package;
#  3. R2 (ButterKnife's annotation copy of R) is R renamed, for the modules that use it;
#  4. Robolectric's test_config.properties points at the linked resources and the manifest.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MODULE_PACKAGES="com.fenmevik.component.newstwo:com.fenmevik.component.fact:com.fenmevik.component.mine:com.qmuiteam.qmui"
R2_PACKAGES="com.fenmevik.component.newstwo com.fenmevik.component.fact com.fenmevik.component.mine"

mkdir -p "$T/classes" "$T/aar-unpacked" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=(-S src/main/res)
[ -d stubs/res ] && res_args+=(-S stubs/res)
[ -d src/main/assets ] && res_args+=(-A src/main/assets)
packages="$MODULE_PACKAGES"
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-unpacked/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # unzip answers 1 (a warning) for an empty classes.jar: Bugly's code is in libs/
      [ -f "$jar" ] && { unzip -q -o "$jar" -d "$T/classes" 2>/dev/null || [ $? -eq 1 ]; }
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages="$packages:$pkg"
  fi
done

aapt package -f -m --auto-add-overlay \
  -J "$T/generated-sources/r" \
  -M src/main/AndroidManifest.xml \
  "${res_args[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$packages" \
  -F "$T/resources.ap_"

find "$T/generated-sources/r" -name Manifest.java -delete  # the committed com.veldazo.cangnan.Manifest stays
for pkg in $R2_PACKAGES; do
  dir="$T/generated-sources/r/${pkg//.//}"
  sed -e 's/public final class R {/public final class R2 {/' "$dir/R.java" > "$dir/R2.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.veldazo.cangnan
EOF

