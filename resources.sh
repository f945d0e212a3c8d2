#!/usr/bin/env bash
# The build's resource step, run by Maven after it has copied the AARs to target/aars: puts each
# AAR's classes where javac and surefire see them, has Debian's aapt make the resource table and
# the R class of the app and of every library package, and writes the test_config.properties
# through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
libraries=()
packages=()
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d target/classes
    fi
    if [ -d "$dir/res" ]; then
        libraries+=(-S "$dir/res")
    fi
    # androidx.cardview keeps the R class of the first commit, pinned by res/values/public.xml.
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    if [ "$package" != androidx.cardview ]; then
        packages+=("$package")
    fi
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${libraries[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$target/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.tornenix.physicsncertbook
EOF
