#!/usr/bin/env bash
# Android library (AAR) dependencies and resources for a plain-Maven build (no Android SDK, no Gradle).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath has
# written the AAR lists target/android/aars-{main,test}.txt (Maven's resolution order, nearest first).
#
#  1. unpacks every AAR under target/android/aar/<name>/
#  2. unzips its classes.jar and libs/*.jar into target/classes
#     (test-only AARs, e.g. androidx.test:monitor from Robolectric, into target/test-classes)
#  3. rewrites what Debian's aapt (v1, API 29) can't read in AAR resources built by aapt2
#  4. runs aapt once over app res + every library res: R.java for the app package, the extra app
#     packages and every library package (one id space), and the resource APK resources.ap_
#  5. writes com/android/tools/test_config.properties, which Robolectric reads (binary resources)
#
# Needs: bash, unzip, sed, grep, python3, and `apt-get install -y aapt android-framework-res`.
# Usage: android-prepare.sh BASEDIR [EXTRA_APP_PACKAGES (colon-separated)]
set -euo pipefail

BASEDIR=${1:?basedir}
EXTRA_APP_PACKAGES=${2:-}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
# resources qualified for a newer API than framework-res.apk can't link against it (-v30 ... -v99)
MAX_API=${ANDROID_MAX_API:-29}

T="$BASEDIR/target"
A="$T/android"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
RES="$BASEDIR/src/main/res"
GEN="$T/generated-sources/aapt"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$A/aar" "$A/ids-res" "$GEN"
mkdir -p "$A/aar" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# build-classpath writes one line, entries separated by ':'
read_list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }
mapfile -t MAIN_AARS < <(read_list "$A/aars-main.txt")
mapfile -t ALL_AARS < <(read_list "$A/aars-test.txt")
is_main() { local x; for x in "${MAIN_AARS[@]}"; do [ "$x" = "$1" ] && return 0; done; return 1; }

S_DIRS=()   # library res dirs, nearest first
PKGS=()     # library packages (from each AAR's AndroidManifest.xml)
for aar in "${ALL_AARS[@]}"; do
  d="$A/aar/$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -qq -o "$aar" -d "$d"
  if is_main "$aar"; then dest="$T/classes"; else dest="$T/test-classes"; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    # exit code 11 = nothing left after -x (KMP umbrella AARs ship a classes.jar without classes)
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
  done
  is_main "$aar" || continue
  # the old support library (for ARouter and the slider) is linked for its classes only: its
  # resources predate AndroidX's and would clash with them
  case "$aar" in */com/android/support/*) continue ;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  [ -d "$d/res" ] || continue
  # drop res/*-vNN with NN > MAX_API (e.g. values-v31 naming @android:color/system_accent1_100)
  find "$d/res" -mindepth 1 -maxdepth 1 -type d | while read -r q; do
    api=$(sed -nE 's/.*-v([0-9]+)$/\1/p' <<<"$q")
    if [ -n "$api" ] && [ "$api" -gt "$MAX_API" ]; then rm -rf "$q"; fi
  done
  # aapt2 syntax -> aapt1 syntax, in values files:
  #  <id name="x"/>                                  -> <item type="id" name="x"/>
  #  <attr format="float" name="android:alpha"/> in a declare-styleable -> no format
  #      (aapt1 reads it as a redefinition of the framework attribute)
  #  <dimen name="x">30%</dimen>                     -> <item type="dimen" format="fraction" ...>
  #  <attr name="android:lStar"/> (core 1.7+, API 31) -> private attr "android_lStar": the R field
  #      R.styleable.ColorStateListItem_android_lStar keeps its name, so core's code still links
  find "$d/res" -path '*/values*/*.xml' -type f -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    {} +
  [ -n "$(ls -A "$d/res")" ] && S_DIRS+=("$d/res")
done

# aapt2 <macro name="m">body</macro> (material 1.7+): expand every @macro/m, drop the definitions
python3 - "${S_DIRS[@]}" <<'PY'
import glob, re, sys
dirs = sys.argv[1:]
pat = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
macros = {}
for d in dirs:
    for f in glob.glob(d + '/values*/*.xml'):
        s = open(f, encoding='utf-8').read()
        if '<macro' in s:
            macros.update((m.group(1), m.group(2).strip()) for m in pat.finditer(s))
            open(f, 'w', encoding='utf-8').write(pat.sub('', s))
ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
def expand(v):
    return ref.sub(lambda m: expand(macros[m.group(1)]), v)
if macros:
    for d in dirs:
        for f in glob.glob(d + '/**/*.xml', recursive=True):
            s = open(f, encoding='utf-8').read()
            if '@macro/' in s:
                open(f, 'w', encoding='utf-8').write(expand(s))
PY

# aapt1 rejects a forward reference "@id/x" when "@+id/x" comes later in the file (aapt2 accepts it):
# declare every id named in any resource file in one extra values dir, linked last (lowest priority).
mkdir -p "$A/ids-res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$RES" "${S_DIRS[@]}" 2>/dev/null | sed -E 's#@\+?id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$A/ids-res/values/ids.xml"

S_ARGS=()
for s in "${S_DIRS[@]}" "$A/ids-res"; do S_ARGS+=(-S "$s"); done
EXTRA=$(printf '%s\n' ${EXTRA_APP_PACKAGES//:/ } "${PKGS[@]}" | sed '/^$/d' | sort -u | paste -sd: -)

# -S order is priority (first wins): app res, then libraries nearest-first, then the ids.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$RES" "${S_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$A/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$A/resources.ap_
EOF
echo "android-prepare: ${#ALL_AARS[@]} AARs unpacked, ${#S_DIRS[@]} library res dirs linked, R.java for $(find "$GEN" -name R.java | wc -l) packages"
