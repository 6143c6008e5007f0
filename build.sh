#!/bin/sh -e
mvn -B -q test-compile
M=~/.m2/repository
awk -F'[ ;]+' '/class/{t=$6} /int/{if(t=="style") gsub("_",".",$5); print "com.misaza.survivor:" t "/" $5 " = " $7}' src/main/java/com/misaza/survivor/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $M/org/robolectric/android-all/14-*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.apk target/res.zip
unzip -p $M/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn -B test
