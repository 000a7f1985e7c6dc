#!/bin/bash
# Run by exec-maven-plugin in generate-sources (see pom.xml).
#   $1 = project.basedir   $2 = project.build.directory   $3 = framework-res.apk
# Expects maven-dependency-plugin (copy-dependencies, initialize) to have copied every AAR/apklib of
# the resolved tree into target/android-libs (main) and target/android-test-libs (test scope).
#
#  - AAR    : classes.jar (+ libs/*.jar) -> target/classes ; res/ -> aapt ; package -> extra R class
#  - apklib : src/ (Java sources)        -> target/generated-sources/android ; res/ -> aapt ; R class
#  - test-scope AARs (androidx.test:monitor, ...): classes -> target/test-classes
#  - aapt   : R.java for the app + each library package -> target/generated-sources/android,
#             binary resources + compiled manifest (+ assets) -> target/resources.ap_ (Robolectric)
set -euo pipefail

BASE=$1
OUT=$2
FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
LIBS=$OUT/android-libs/unpacked
TEST_LIBS=$OUT/android-test-libs/unpacked
GEN=$OUT/generated-sources/android
APK=$OUT/resources.ap_
MANIFEST=$BASE/src/main/AndroidManifest.xml

command -v aapt >/dev/null || { echo "aapt not found: run build/install-deps.sh (apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: run build/install-deps.sh (android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }

# 0. Unzip each library into a folder of its own (jni/ native libs are left out: Android binaries,
#    not loadable on a JVM on any CPU).
unpack() { # $1 = folder of .aar/.apklib files, $2 = destination root
  rm -rf "$2"
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar "$1"/*.apklib; do
    [ -f "$f" ] || continue
    d="$2/$(basename "$f")"
    mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    rm -rf "$d/jni"
  done
  return 0
}
unpack "$OUT/android-libs" "$LIBS"
unpack "$OUT/android-test-libs" "$TEST_LIBS"

# 1. AAR classes onto the class path: main -> target/classes (compile + test), test -> target/test-classes.
copy_classes() { # $1 = unpacked root, $2 = destination
  [ -d "$1" ] || return 0
  mkdir -p "$2"
  for d in "$1"/*.aar/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
  rm -rf "$2/META-INF"   # jar manifests/licences; nothing of the build itself is there yet
  return 0
}
copy_classes "$LIBS" "$OUT/classes"
copy_classes "$TEST_LIBS" "$OUT/test-classes"

rm -rf "$GEN"
mkdir -p "$GEN"

# 2. apklib sources are compiled with the app.
for d in "$LIBS"/*.apklib/; do
  [ -d "${d}src" ] && cp -r "${d}src/." "$GEN/"
done
# stubs/sdk holds the PullToRefreshScrollView the app calls (with a scroll listener); it replaces this one.
rm -f "$GEN/com/handmark/pulltorefresh/library/PullToRefreshScrollView.java"

# 3. aapt: app res first (highest priority), then each library's res. An R class is generated for
#    the app package and for every library that has resources (AAR: R.txt non-empty; apklib: res/),
#    because AAR classes.jar ships no R classes.
manifest_package() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$LIBS"/*/; do
  has_res=false
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    RES_ARGS+=(-S "${d}res"); has_res=true
  fi
  if [ -f "${d}AndroidManifest.xml" ] && { [ -s "${d}R.txt" ] || { [ "${d%.apklib/}" != "$d" ] && $has_res; }; }; then
    pkg=$(manifest_package "${d}AndroidManifest.xml")
    if [ -n "$pkg" ] && [[ " ${PKGS[*]-} " != *" $pkg "* ]]; then PKGS+=("$pkg"); fi   # two AARs may share one
  fi
done
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")
EXTRA=()
if [ ${#PKGS[@]} -gt 0 ]; then
  EXTRA=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")")
fi

echo "aapt: ${#RES_ARGS[@]} res args, ${#PKGS[@]} library R packages -> $APK"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  -F "$APK" \
  "${EXTRA[@]}"
