#!/bin/bash
# The Android step of the Maven build (generate-sources): unpack the AARs onto the class path,
# remap material-dialogs to androidx, fix what Debian's aapt (API 29) cannot read, then let aapt
# make R.java for the app and every library package, and the resources apk Robolectric reads.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r $T/gen-res
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/gen-res/values
CP="$T/tools/asm-9.7.jar:$T/tools/asm-commons-9.7.jar"
RES=()
PKGS=(banking.nextgen.gauthali)
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    if unzip -p "$d/classes.jar" | grep -a 'android/support/' >/dev/null && ! unzip -l "$d/classes.jar" | grep 'android/support/' >/dev/null; then
      java -cp "$CP" tools/Remap.java "$d/classes.jar" "$d/classes-androidx.jar"
      mv "$d/classes-androidx.jar" "$d/classes.jar"
      [ -d "$d/res" ] && grep -rl 'android\.support\.' "$d/res" | xargs -r sed -i \
        -e 's/android\.support\.v7\.widget\.RecyclerView/androidx.recyclerview.widget.RecyclerView/g' \
        -e 's/android\.support\.v7\.widget\./androidx.appcompat.widget./g'
    fi
    unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' | xargs -r sed -i \
      -e 's/<attr format="[^"]*" name="android:\([^"]*\)"/<attr name="android:\1"/g' \
      -e 's/<attr name="android:\([^"]*\)" format="[^"]*"/<attr name="android:\1"/g' \
      -e '/android:lStar/d' \
      -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g'
    RES+=(-S "$d/res")
  fi
  PKGS+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
done
# Robolectric's own AARs (androidx.test) are not put on the class path by Maven
for f in $T/test-aars/*.aar; do
  [ -f "$f" ] && unzip -p "$f" classes.jar > $T/test-aar.jar && unzip -qo $T/test-aar.jar -d $T/test-classes -x 'META-INF/*'
done
rm -f $T/test-aar.jar
# aapt1 cannot resolve forward @id references: declare every id the libraries' layouts create
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' $T/aar/*/res 2>/dev/null | sort -u | sed 's|@+id/\(.*\)|  <item type="id" name="\1"/>|'
  echo '</resources>'; } > $T/gen-res/values/ids.xml
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -v '^com.nornerix.microbanking$' | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res \
  "${RES[@]}" -S $T/gen-res -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.nornerix.microbanking
PROPS
