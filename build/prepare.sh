#!/usr/bin/env bash
# Runs before the app's compile: makes R and the resource apk with Debian's aapt, writes
# Robolectric's test_config.properties, and builds the vocoder stand-in with gcc.
set -euo pipefail
top=$1
target=$2
libs=$top/libs/target

manifest=$target/AndroidManifest.xml
sed 's/\${applicationId}/ru.galsaza.smkconnect/g' "$top/src/main/AndroidManifest.xml" > "$manifest"
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
res=(-S "$top/src/main/res")
for d in "$libs"/res/*; do res+=(-S "$d"); done
packages=$(paste -sd: "$libs/r-packages")
aapt package -f -m --auto-add-overlay -M "$manifest" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$packages" > /dev/null

config=$target/robolectric-config/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_custom_package=ru.galsaza.smkconnect
PROPS

mkdir -p "$target/native"
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" \
  -o "$target/native/libmbevocoder.so" "$top/stubs/vocoder/mbevocoder.c"

