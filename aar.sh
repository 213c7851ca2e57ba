#!/bin/sh
# sh aar.sh AAR[:AAR...]  (from the pom): put each AAR's classes.jar and libs/*.jar into
# target/classes, then aapt over app + AAR res -> R.java (app + library packages) and app.ap_
set -eu
T=target G=target/generated-sources/r RES= PKGS=
rm -rf $T/aar $G && mkdir -p $T/aar $T/classes $G
IFS=:
for a in $1; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d $T/classes; done
  [ ! -d "$d/res" ] || RES="$RES -S $d/res"
  [ ! -s "$d/R.txt" ] || PKGS="$PKGS:$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
unset IFS
# aapt 1 does not know the <id name=".."/> shorthand of newer AARs
find $T/aar -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id /<item type="id" /g; s|</id>|</item>|g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $G --extra-packages "${PKGS#:}" -F $T/app.ap_
