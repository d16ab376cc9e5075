#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into <target>/aar, puts its classes into <target>/classes, and makes
# the resource table and R (the app's and each AAR's) with Debian's aapt from src/main/res
# and the AARs' res/.
set -euo pipefail
target=$(realpath "$1")
framework=/usr/share/android-framework-res/framework-res.apk
res=() packages=()
mkdir -p "$target/classes" "$target/generated-sources/aapt"
for file in "$target"/aar/*.aar; do
  aar=${file%.aar}
  rm -rf "$aar" && mkdir -p "$aar" && (cd "$aar" && jar xf "$file")
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
  done
  [ -d "$aar/res" ] || continue
  # aapt v1 reads neither aapt2's <id name=".."/> nor android:lStar (API 31, unknown to the API 29 framework)
  find "$aar/res" -name '*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/; /<attr name="android:lStar"/d; s/ android:lStar="[^"]*"//' {} +
  res+=(-S "$aar/res")
  packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I "$framework" \
  -F "$target/resources.ap_" -J "$target/generated-sources/aapt" --extra-packages "$(IFS=:; echo "${packages[*]}")"
