#!/usr/bin/env bash
# Compiles src/main/res with every AAR's res/ through Debian's aapt: writes R for the app's two packages and for
# each library package, target/resources.ap_, and the test config that Robolectric reads.
set -euo pipefail
out=${1:-target}
# Each AAR unpacked once into <build dir>/aars/<name>/, its classes (and its libs/*.jar) into <build dir>/classes.
mkdir -p "$out/aars" "$out/classes"
for f in "$out"/aar-files/*.aar; do
  d=$out/aars/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  mkdir -p "$d" && unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out/classes" -x 'META-INF/*' || true; done
done
manifest=src/main/AndroidManifest.xml
args=()
extra=com.ralbetec.babybus.android.babytime
for d in "$out"/aars/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  # androidx.core and androidx.fragment are there for PermissionsDispatcher's classes only; their resources
  # repeat the support library's.
  case $d in */androidx.*) continue ;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && extra="$extra:$pkg"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
done
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$manifest" -S src/main/res -A src/main/assets "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package com.solderio.time.house.android --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
root=$(pwd)
case $out in /*) abs=$out ;; *) abs=$root/$out ;; esac
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$root/$manifest
android_resource_apk=$abs/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.solderio.time.house.android
EOT
