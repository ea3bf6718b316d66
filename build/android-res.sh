#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) as:
#   android-res.sh <basedir> <build dir> [<R package>]
# The R package (the code namespace) defaults to the manifest's package; give it when the
# manifest's package is an applicationId that differs from it.
# maven-dependency-plugin has just copied every AAR to <build>/aars/{main,test}/. This script
#  1. unpacks each AAR to <build>/aar/{main,test}/<name>/, and its classes.jar (+ libs/*.jar)
#     into target/classes (main) or target/test-classes (test), where javac and Robolectric see it;
#  2. runs aapt over the app's res plus every AAR's res -> R.java for the app and for each
#     library package, and the resource apk target/resources.ap_;
#  3. writes com/android/tools/test_config.properties, which Robolectric reads.
set -euo pipefail
base=$1 out=$2
manifest=$base/src/main/AndroidManifest.xml
rpkg=${3:-$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)}
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$fw" ] ||
  { echo "need Debian packages aapt, android-framework-res, unzip: run build/setup.sh" >&2; exit 1; }
trap 'rm -rf "$out/aars"' EXIT   # drop the copies: every build gets exactly the current set
rm -rf "$out/aar"

for scope in main test; do
  dest=$out/classes; [ $scope = test ] && dest=$out/test-classes
  for aar in "$out/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$out/aar/$scope/$(basename "$aar" .aar)
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
  done
done

res=(-S "$base/src/main/res") pkgs=()
if [ -d "$base/src/main/assets" ]; then res+=(-A "$base/src/main/assets"); fi
for d in "$out/aar/main"/*/; do
  [ -d "$d" ] || continue
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
done
gen=$out/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$fw" "${res[@]}" \
  --custom-package "$rpkg" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$gen" -F "$out/resources.ap_"
# aapt also writes a Manifest.java (for <permission>s) into each package; the app keeps its own.
find "$gen" -name Manifest.java -delete

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$rpkg
PROPS
