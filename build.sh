#!/usr/bin/env bash
# Run by Maven in the validate phase. Fetches the AndroidX libraries one by one (Maven's transitive
# resolution of them fails), unpacks their classes into target/classes (test libraries into
# target/test-classes), has aapt link their resources with the app manifest into target/app.apk
# and compiles the R class of the app and of each library package.
set -eu
cd "$(dirname "$0")"
c=androidx.compose l=androidx.lifecycle:lifecycle t=androidx.test
main="$c.runtime:runtime-android:1.7.7 $c.runtime:runtime-saveable-android:1.7.7
$c.ui:ui-android:1.7.7 $c.ui:ui-geometry-android:1.7.7 $c.ui:ui-graphics-android:1.7.7
$c.ui:ui-text-android:1.7.7 $c.ui:ui-unit-android:1.7.7 $c.ui:ui-util-android:1.7.7
$c.animation:animation-core-android:1.7.7 $c.foundation:foundation-android:1.7.7
$c.foundation:foundation-layout-android:1.7.7 $c.material:material-ripple-android:1.7.7
$c.material:material-icons-core-android:1.7.8 $c.material:material-icons-extended-android:1.7.8
$c.material3:material3-android:1.3.2 androidx.activity:activity:1.9.3
androidx.activity:activity-compose:1.9.3 androidx.core:core:1.13.1 androidx.core:core-ktx:1.13.1
$l-runtime-android:2.8.7 $l-runtime-compose-android:2.8.7 $l-viewmodel-android:2.8.7
$l-viewmodel-savedstate:2.8.7 $l-common-jvm:2.8.7:jar androidx.savedstate:savedstate:1.2.1
androidx.customview:customview-poolingcontainer:1.0.0 androidx.emoji2:emoji2:1.3.0
androidx.arch.core:core-runtime:2.2.0 androidx.arch.core:core-common:2.2.0:jar
androidx.tracing:tracing:1.2.0 androidx.collection:collection-jvm:1.4.4:jar
org.jetbrains.kotlin:kotlin-stdlib:2.2.10:jar org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.9.0:jar
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.9.0:jar"
test="$c.ui:ui-test-android:1.7.6 $c.ui:ui-test-junit4-android:1.7.6 $t:monitor:1.8.0 $t:core:1.7.0
$t.ext:junit:1.3.0 $t.espresso:espresso-core:3.7.0 $t.espresso:espresso-idling-resource:3.7.0
org.jetbrains.kotlinx:kotlinx-coroutines-test-jvm:1.9.0:jar org.hamcrest:hamcrest-library:1.3:jar"
res=() pkgs=com.normevo.tuxedov2
unpack() { # unpack ARTIFACTS INTO
  for a in $1; do
    IFS=: read -r g n v type <<< "$a"
    type=${type:-aar} f=~/.m2/repository/${g//.//}/$n/$v/$n-$v.$type d=target/lib/$g.$n
    [ -f "$f" ] || mvn -q -B dependency:get -Dartifact="$g:$n:$v:$type" -Dtransitive=false
    if [ "$type" = jar ]; then unzip -qo "$f" -d "$2"; continue; fi
    rm -rf "$d" && unzip -qo "$f" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$2"
    [ -d "$d/res" ] || continue
    # aapt v1 reads no <id name=…/> and API 29's framework lacks android:lStar
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' {} +
    res+=(-S "$d/res") pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  done
}
mkdir -p target/lib target/classes target/test-classes target/gen
unpack "$main" target/classes
unpack "$test" target/test-classes
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -J target/gen -F target/app.apk
javac -nowarn -d target/classes $(find target/gen -name R.java)
