#!/usr/bin/env bash
# Android resource step of the Maven build (run by maven-antrun-plugin in generate-sources).
#
#   android-res.sh <project basedir> <project build directory>
#
# Input (written by maven-dependency-plugin:build-classpath in initialize):
#   <build>/aar/main.txt  ':'-separated paths of the compile+runtime AARs, in Maven's resolution order
#   <build>/aar/all.txt   the same including test-scoped AARs
# Output:
#   <build>/aar/<name>/                      each AAR unpacked
#   <build>/classes/                         classes.jar (+ libs/*.jar) of every main AAR, unzipped
#   <build>/test-classes/                    classes.jar of test-only AARs (e.g. androidx.test:monitor)
#   <build>/generated-sources/aapt/          R.java of the app package and of every library package
#   <build>/resources.ap_                    compiled resources + manifest (aapt), for Robolectric
#   <build>/generated-test-resources/com/android/tools/test_config.properties
set -euo pipefail

base=$(cd "$1" && pwd)
out=$(cd "$2" && pwd)
fwk=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
appres=$base/src/main/res
assets=$base/src/main/assets

command -v aapt >/dev/null || { echo "android-res.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-res.sh: unzip not found (apt-get install unzip)" >&2; exit 1; }
[ -f "$fwk" ] || { echo "android-res.sh: $fwk not found (apt-get install android-framework-res)" >&2; exit 1; }

app_pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$manifest" | head -1)

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t main_aars < <(split "$out/aar/main.txt")
mapfile -t all_aars < <(split "$out/aar/all.txt")

unpack() { # $1 = .aar path; prints the unpacked dir
  local aar=$1 g dir
  # groupId from the local-repository layout .../<group path>/<artifactId>/<version>/<file>
  g=$(dirname "$(dirname "$(dirname "$aar")")" | sed "s|^$HOME/.m2/repository/||; s|^.*/repository/||; s|/|.|g")
  dir=$out/aar/$g-$(basename "$aar" .aar)
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -d "$dir/res" ] && patch_res "$dir/res"
    touch "$dir/.unpacked"
  fi
  echo "$dir"
}

unjar_into() { # $1 = AAR dir, $2 = classes dir
  mkdir -p "$2"
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$2"
  done
}

# aapt 10.0.0 (aapt1) links AAR resources written for aapt2 except for a few constructs, which
# are rewritten in the unpacked copy (never in ~/.m2):
#   <id name="x"/>                          -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#   <dimen name="x">30%</dimen>             -> <item type="dimen" format="fraction">  ("Fraction types not allowed")
#   <attr format=".." name="android:x"/>    -> <attr name="android:x"/>     ("Attribute ... has already been defined")
#   the same <attr> twice in one <declare-styleable>: keep the first
#   "@id/x" outside values/                 -> "@+id/x"  (aapt1 has no forward references to ids)
#   res/*-v31 and higher                    -> deleted (they name API 31+ framework resources)
# Not handled: android:lStar (androidx.core >= 1.7.0) and <macro> (material >= 1.9.0).
patch_res() { # $1 = res dir
  local f d
  # Resources for API 31+ (e.g. values-v31 naming @android:color/system_neutral1_1000) cannot link
  # against framework-res of API 29: drop those qualifier folders (the unqualified ones remain).
  for d in "$1"/*-v3[1-9]* "$1"/*-v[4-9][0-9]*; do
    [ -d "$d" ] && rm -rf "$d"
  done
  for f in "$1"/values*/*.xml; do
    [ -f "$f" ] || continue
    perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
      s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
      s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{
        my ($o, $b, $c) = ($1, $2, $3); my %seen;
        $b =~ s{(\s*<attr\s+name="([^"]+)"[^>]*/>)}{ $seen{$2}++ ? "" : $1 }ge;
        "$o$b$c" }gse;
    ' "$f"
  done
  # aapt1 resolves "@id/x" only for ids defined earlier; aapt2 allows forward references.
  for f in "$1"/*/*.xml; do
    [ -f "$f" ] || continue
    case "$f" in */values*/*) continue ;; esac
    grep -q '"@id/' "$f" && perl -pi -e 's{"\@id/}{"\@+id/}g' "$f"
  done
  return 0
}

declare -A is_main=()
res_args=()
pkgs=()
for aar in "${main_aars[@]}"; do
  is_main[$aar]=1
  dir=$(unpack "$aar")
  unjar_into "$dir" "$out/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  # An R class is needed for every library whose code uses R (non-empty R.txt).
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
  fi
done
for aar in "${all_aars[@]}"; do
  [ -n "${is_main[$aar]:-}" ] && continue
  dir=$(unpack "$aar")
  unjar_into "$dir" "$out/test-classes"
done

rm -f "$out"/classes/META-INF/MANIFEST.MF "$out"/classes/module-info.class "$out"/test-classes/META-INF/MANIFEST.MF "$out"/test-classes/module-info.class
rm -rf "$out"/classes/META-INF/versions "$out"/test-classes/META-INF/versions

# The tracker code uses an unqualified R in its own package.
pkgs+=("com.rennero.locationtracker")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
gen=$out/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen"
asset_args=()
[ -d "$assets" ] && asset_args=(-A "$assets")

# The app's res comes first: with several -S, aapt gives the leftmost the highest priority;
# --auto-add-overlay lets the library folders add resources the app does not define.
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$fwk" \
  -S "$appres" "${res_args[@]}" \
  "${asset_args[@]}" \
  -J "$gen" ${extra:+--extra-packages "$extra"} \
  -F "$out/resources.ap_"

# The code reads ids as R.ViewIds.x and ViewIds.x, and the tracker's layouts and ids as LayoutIds.x and
# IdRes.x (names as R.id and R.layout give them): copy those classes under the other names.
app_dir=$gen/$(echo "$app_pkg" | tr . /)
perl -0pi -e 's{(    public static final class id \{.*?\n    \})}{my $b=$1; (my $v=$b)=~s/class id/class ViewIds/; "$b\n$v"}se' "$app_dir/R.java"
perl -0ne 'print "package '"$app_pkg"';\n\npublic final $1\n" if /    public static final (class ViewIds \{.*?\n    \})/s' "$app_dir/R.java" \
  | sed 's/^    //' > "$app_dir/ViewIds.java"
tr_dir=$gen/com/rennero/locationtracker
perl -0ne 'if (/    public static final class layout (\{.*?\n    \})/s) { print "package com.rennero.locationtracker;\n\npublic final class LayoutIds $1\n" }' "$tr_dir/R.java" \
  | sed 's/^    //' > "$tr_dir/LayoutIds.java"
perl -0ne 'if (/    public static final class id (\{.*?\n    \})/s) { print "package com.rennero.locationtracker;\n\npublic final class IdRes $1\n" }' "$tr_dir/R.java" \
  | sed 's/^    //' > "$tr_dir/IdRes.java"

cfg=$out/generated-test-resources/com/android/tools
mkdir -p "$cfg"
{
  echo "android_merged_manifest=$manifest"
  echo "android_resource_apk=$out/resources.ap_"
  [ -d "$assets" ] && echo "android_merged_assets=$assets"
  echo "android_custom_package=$app_pkg"
} > "$cfg/test_config.properties"

echo "android-res.sh: ${#main_aars[@]} AARs (+$(( ${#all_aars[@]} - ${#main_aars[@]} )) test-only), $(( ${#res_args[@]} / 2 )) res folders, R for $app_pkg + $(echo "$extra" | tr ':' '\n' | sed '/^$/d' | wc -l) library packages"
