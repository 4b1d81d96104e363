#!/usr/bin/env bash
# Android resource step for a Maven build (called by exec-maven-plugin in generate-sources).
#
#  1. explodes every AAR Maven resolved (lists written by dependency:build-classpath),
#     unzips classes.jar + libs/*.jar into target/classes (compile/runtime AARs) or
#     target/test-classes (test-only AARs: androidx.test monitor ...), so javac, kotlinc
#     and surefire all see them;
#  2. copies each AAR's res/ and fixes the few AAPT2-only spellings aapt v1 rejects;
#  3. if a hand-kept R.java is given, turns it into values/public.xml (ids pinned);
#  4. runs aapt v1 -> target/android/resources.ap_ + R.java for the app and every AAR package;
#  5. renumbers types if the hand-kept R has attr elsewhere than 0x01 (aapt v1 can't);
#  6. checks every pinned id, drops aapt's app R.java in favour of the hand-kept one;
#  7. writes com/android/tools/test_config.properties for Robolectric (binary resources).
#
# usage: android-resources.sh BASEDIR BUILD_DIR APP_PACKAGE [HAND_KEPT_R_JAVA]
set -euo pipefail

BASE=$(cd "$1" && pwd); BUILD=$2; PKG=$3; HANDR=${4:-}
[ -n "$HANDR" ] && [ ! -f "$HANDR" ] && HANDR=
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APPRES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
WORK=$BUILD/android
GEN=$BUILD/generated-sources/r
CLASSES=$BUILD/classes
TESTCLASSES=$BUILD/test-classes
SCRIPTS=$(cd "$(dirname "$0")" && pwd)

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$WORK" "$GEN"
mkdir -p "$WORK/aar" "$WORK/res" "$GEN" "$CLASSES" "$TESTCLASSES"

# --- 1. AARs -------------------------------------------------------------------------------
# build-classpath lists are ':'-separated paths, in Maven's resolution order (dependents
# before their dependencies for what the POM declares in that order).
split() { tr ':' '\n' < "$1" | grep -E '\.aar$' || true; }
mapfile -t MAIN_AARS < <(split "$BUILD/aar-main.classpath")
mapfile -t ALL_AARS < <(split "$BUILD/aar-test.classpath")

explode() { # aar dest-classes
    local aar=$1 dest=$2 name; name=$(basename "$aar" .aar)
    mkdir -p "$WORK/aar/$name"
    unzip -q -o "$aar" -d "$WORK/aar/$name"
    [ -f "$WORK/aar/$name/classes.jar" ] && unzip -q -o "$WORK/aar/$name/classes.jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>&1 | { grep -v 'caution: excluded filename not matched' >&2 || true; }
    for j in "$WORK/aar/$name"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>&1 | { grep -v 'caution: excluded filename not matched' >&2 || true; }; done
    return 0
}
declare -A IS_MAIN=()
for a in "${MAIN_AARS[@]}"; do IS_MAIN[$a]=1; explode "$a" "$CLASSES"; done
for a in "${ALL_AARS[@]}"; do [ -z "${IS_MAIN[$a]:-}" ] && explode "$a" "$TESTCLASSES"; done
echo "android-resources: ${#MAIN_AARS[@]} main AARs -> target/classes, $(( ${#ALL_AARS[@]} - ${#MAIN_AARS[@]} )) test AARs -> target/test-classes"

# --- 2. library resources --------------------------------------------------------------------
LIBRES=(); EXTRA=()
for a in "${MAIN_AARS[@]}"; do
    name=$(basename "$a" .aar); d=$WORK/aar/$name
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -s "$d/R.txt" ] && [ -n "$p" ] && EXTRA+=("$p")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        cp -r "$d/res" "$WORK/res/$name"
        LIBRES+=("$WORK/res/$name")
    fi
done
if [ ${#LIBRES[@]} -gt 0 ]; then
    # aapt v1 vs AAR (AAPT2-era) resources:
    #  <id name="x"/>                          -> <item type="id" name="x"/>
    #  <attr format=".." name="android:x"/>    -> <attr name="android:x"/> (can't redefine framework attrs)
    #  "@id/x" used before its "@+id/x" in a layout -> "@+id/x"
    find "${LIBRES[@]}" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
        s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
        s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g' {} +
    find "${LIBRES[@]}" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
fi
S_ARGS=(); for r in "${LIBRES[@]}"; do S_ARGS+=(-S "$r"); done
EXTRA_PKGS=$(IFS=:; echo "${EXTRA[*]}")

cp -r "$APPRES" "$WORK/app-res"
[ -d "$ASSETS" ] || { ASSETS=$WORK/assets; mkdir -p "$ASSETS"; }

aapt_package() { # out.ap_ gen-dir
    "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
        -M "$MANIFEST" -S "$WORK/app-res" "${S_ARGS[@]}" -A "$ASSETS" \
        -I "$FRAMEWORK" -J "$2" --extra-packages "$EXTRA_PKGS" -F "$1"
}
names_of() { # ap_ -> "type name" per resource
    "$AAPT" dump resources "$1" | sed -n 's/^ *spec resource 0x[0-9a-f]* [^:]*:\([^/]*\)\/\([^:]*\):.*/\1 \2/p'
}
ids_of() { # ap_ -> "type/name 0xid" per resource, R-style names
    "$AAPT" dump resources "$1" | sed -n 's/^ *spec resource \(0x[0-9a-f]*\) [^:]*:\([^:]*\):.*/\2 \1/p' | tr '.:-' '___'
}

# --- 3. pin ids from the hand-kept R ------------------------------------------------------
SWAP=()
if [ -n "$HANDR" ]; then
    mkdir -p "$WORK/pass1-gen"
    aapt_package "$WORK/pass1.ap_" "$WORK/pass1-gen"   # only to learn the real resource names
    names_of "$WORK/pass1.ap_" > "$WORK/names.txt"
    # names of R with no resource yet are listed in r2public.log, not pinned
    awk -v NAMES="$WORK/names.txt" -f "$SCRIPTS/r2public.awk" "$HANDR" > "$WORK/public.xml" 2> "$WORK/r2public.log"
    tail -1 "$WORK/r2public.log"
    # aapt v1 aborts ("First type is not attr!") unless attr is type 0x01: give attr 0x01 and
    # the type R has at 0x01 attr's type id, and swap the two back after aapt (step 5).
    ATTR_T=$(sed -n 's/.*type="attr" .* id="0x7f\(..\)....".*/\1/p' "$WORK/public.xml" | head -1)
    if [ -n "$ATTR_T" ] && [ "$ATTR_T" != "01" ]; then
        perl -pi -e "s/(type=\"attr\" .* id=\"0x7f)$ATTR_T/\${1}XX/; s/( id=\"0x7f)01/\${1}$ATTR_T/; s/( id=\"0x7f)XX/\${1}01/" "$WORK/public.xml"
        SWAP=("01=$ATTR_T" "$ATTR_T=01")
    fi
    cp "$WORK/public.xml" "$WORK/app-res/values/zz_pinned_public.xml"
fi

# --- 4. aapt ------------------------------------------------------------------------------
aapt_package "$WORK/resources.ap_" "$GEN"

# aapt's R.java is ~90% javadoc: strip it, javac and kotlinc read these files
find "$GEN" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +

# --- 5. renumber types ----------------------------------------------------------------------
if [ ${#SWAP[@]} -gt 0 ]; then
    java "$SCRIPTS/ArscTypeRemap.java" "$WORK/resources.ap_" "$WORK/resources-remapped.ap_" "${SWAP[@]}"
    mv "$WORK/resources-remapped.ap_" "$WORK/resources.ap_"
    find "$GEN" -name R.java -exec perl -pi -e "s/0x7f(01|$ATTR_T)([0-9a-f]{4})/'0x7f'.(\$1 eq '01' ? '$ATTR_T' : '01').\$2/ge" {} +
fi

# --- 6. check pinned ids, keep the hand-kept R ----------------------------------------------
if [ -n "$HANDR" ]; then
    ids_of "$WORK/resources.ap_" > "$WORK/final-ids.txt"
    awk 'NR==FNR { id[$1]=$2; next }
         /class [A-Za-z0-9_]+ *\{/ { match($0, /class [A-Za-z0-9_]+/); cls=substr($0, RSTART+6, RLENGTH-6); next }
         cls != "styleable" && /static +(final +)?int +[A-Za-z0-9_]+ *= *0x/ {
             line=$0; sub(/.*static +(final +)?int +/, "", line); n=line; sub(/ *=.*/, "", n)
             v=line; sub(/^[^=]*= */, "", v); sub(/;.*/, "", v); v=tolower(v)
             k=cls "/" n; if (!(k in id)) next; checked++
             if (id[k] != v) { bad++; printf "android-resources: %s is %s in R.java but %s in resources.ap_\n", k, v, id[k] > "/dev/stderr" } }
         END { printf "android-resources: %d pinned ids checked, %d differ\n", checked, bad; exit bad > 0 }' \
        "$WORK/final-ids.txt" "$HANDR"
    rm -f "$GEN/${PKG//.//}/R.java"
fi

# --- 7. Robolectric build-system config -----------------------------------------------------
mkdir -p "$TESTCLASSES/com/android/tools"
cat > "$TESTCLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$WORK/resources.ap_
android_custom_package=$PKG
EOF
echo "android-resources: $WORK/resources.ap_ ($(stat -c %s "$WORK/resources.ap_") bytes), R for $PKG + ${#EXTRA[@]} library packages"
