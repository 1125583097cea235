#!/usr/bin/env bash
# Packages src/main/res with aapt under the ids that R.java names, and unpacks the test monitor's classes.
set -e
mkdir -p target/public/values
{
  echo '<resources>'
  awk '/ class [a-z]+ \{/ { type = $5 } / static int / { name = $4 }
    match($0, /0x[0-9a-f]+/) { print "  <public type=\"" type "\" name=\"" name "\" id=\"" substr($0, RSTART, RLENGTH) "\"/>" }' \
    src/main/java/com/belsabex/mobile/R.java
  echo '</resources>'
} > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
cd target/monitor && jar xf monitor-*.aar classes.jar
