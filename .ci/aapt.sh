#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into <build dir>/aar: its classes go onto the class path and
# its resources into one aapt run, which writes R for the app and every library package.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}
out=$t/aar-unpacked
rm -rf "$out" "$t/generated-sources/r"
mkdir -p "$out" "$t/classes" "$t/generated-sources/r"
res=() pkgs=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$out/$name"
  if [ -f "$out/$name/classes.jar" ]; then
    unzip -qo "$out/$name/classes.jar" -d "$t/classes"
  fi
  if [ -d "$out/$name/res" ] && [ -n "$(ls -A "$out/$name/res")" ]; then
    res+=(-S "$out/$name/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/$name/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" \
  -A src/main/assets \
  --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
