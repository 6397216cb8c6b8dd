#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources): unpacks each AAR that Maven resolved and has aapt make R.
set -e
mkdir -p target/aar target/r target/classes
for aar in $(grep -o '=.*\.aar$' target/deps.properties | cut -c2-); do
  dir=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
done
aapt p -f -m -J target/r -M src/main/AndroidManifest.xml -S src/main/res \
  -S target/aar/drawee-1.3.0/res -S target/aar/recyclerview-v7-25.3.1/res --auto-add-overlay \
  --extra-packages com.facebook.drawee:android.support.v7.recyclerview \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.apk
