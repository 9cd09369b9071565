#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources); not meant to be run by hand.
#   $1 = ${project.basedir}   $2 = ${project.build.directory}
# In : target/aar/main/*.aar (compile+runtime scope), target/aar/test/*.aar (test scope),
#      both written by maven-dependency-plugin:copy-dependencies in phase initialize.
# Out: each AAR's classes.jar (+ libs/*.jar) unzipped into target/classes (main) or target/test-classes (test);
#      R.java (final ids) for the app package and for every library package, in target/generated-sources/r;
#      target/resources.ap_ = compiled resources + binary manifest + assets, loaded by Robolectric.
set -euo pipefail
BASE=$1
OUT=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
X=$OUT/aar-exploded
GEN=$OUT/generated-sources/r
LIST=$OUT/aar-classes.lst

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Start from nothing each run, so a changed dependency version leaves no stale AAR, res or class behind.
[ -f "$LIST" ] && xargs -a "$LIST" -d '\n' rm -f --
rm -rf "$X" "$GEN" "$LIST"
mkdir -p "$X" "$GEN" "$OUT/classes" "$OUT/test-classes"
trap 'rm -rf "$OUT/aar"' EXIT   # copy-dependencies refills it with exactly the current set next time

res_args=()
pkgs=()
for scope in main test; do
  dest=$OUT/classes
  [ "$scope" = test ] && dest=$OUT/test-classes
  for aar in "$OUT/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] || continue
      unzip -qo "$j" -d "$dest"
      unzip -Z1 "$j" | grep -v '/$' | sed "s#^#$dest/#" >> "$LIST"
    done
    [ "$scope" = main ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # AARs are built for aapt2; aapt (v1) rejects two of its idioms, rewrite them:
      #   <id name="x"/>                      -> <item type="id" name="x"/>   (lifecycle 2.3+, savedstate 1.1+, activity 1.5+)
      #   <attr format="f" name="android:x"/> -> <attr name="android:x"/>     (constraintlayout 2.x declare-styleables)
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      res_args+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then   # a library's code references <its package>.R only if it has resources
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done

assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")

# App res first: on a clash the first -S wins; --auto-add-overlay lets the later ones add new names.
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$OUT/resources.ap_"
echo "aapt: $(( ${#res_args[@]} / 2 )) library res dirs; R for the app + $extra"
