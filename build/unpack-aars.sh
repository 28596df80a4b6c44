#!/usr/bin/env bash
# Unpacks the AARs that libs/ copied to target/aars: every classes.jar goes into target/classes
# (this module's jar), every res/ into target/res/<name> with the two edits Debian's aapt needs,
# and the manifest package of each AAR whose R.txt is not empty into target/r-packages.
set -euo pipefail
target=$1
rm -rf "$target/aar" "$target/res"
mkdir -p "$target/aar" "$target/res" "$target/classes"
: > "$target/r-packages"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*.MF' 'META-INF/versions/*'
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$target/res/$name"
    find "$target/res/$name" -name '*.xml' -exec sed -i -e '/android:lStar/d' \
      -e 's|<id name="\([^"]*\)"[^/]*/>|<item name="\1" type="id"/>|g' {} +
  fi
  if [ -s "$dir/R.txt" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> "$target/r-packages"
  fi
done
