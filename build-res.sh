#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and links the resources with aapt2 (README.md).
# $1: the build directory; $2: the framework-res.apk to link against.
set -euo pipefail
T=$1
FW=$2
X=$T/aar-x
A=$T/aapt
R=$T/generated-sources/r
rm -rf "$A" "$R"
mkdir -p "$X" "$A" "$R" "$T/classes" "$T/test-classes"

packages=()
libs=()
for kind in main test; do
  dest=$T/classes
  [ "$kind" = test ] && dest=$T/test-classes
  for aar in "$T"/aar-$kind/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    d=$X/$kind/$name
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -d "$dest" -x "META-INF/*" "module-info.class" || [ $? -eq 11 ]; }
    done
    if [ "$kind" = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
      aapt2 compile --dir "$d/res" -o "$A/$name.zip"
      packages+=("$pkg")
      libs+=("$A/$name.zip")
    fi
  done
done

aapt2 compile --dir src/main/res -o "$A/app.zip"
# the databinding stand-in (stubs/databinding) reads its tag-key ids from its own R
packages+=("androidx.databinding.library")
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$A/resources.ap_" -I "$FW" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --non-final-ids --java "$R" --extra-packages "$extra" \
  --output-text-symbols "$A/R.txt" "${libs[@]}" -R "$A/app.zip"
# The compiler's excludes match a path under every source root, and the first commit's R
# (src/main/java/com/lornevo/app/R.java) is excluded: keep the generated one under another path.
mkdir -p "$R/app"
mv "$R/com/lornevo/app/R.java" "$R/app/R.java"
