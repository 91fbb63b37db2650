#!/bin/bash
# Called by Maven (exec-maven-plugin) after it copies the AARs: unpacks them, puts their classes on
# the class path (test-only AARs in target/test-aar-classes) and makes R for the app and for each
# AAR's package with aapt, into target/generated-sources/r and target/resources.ap_.
set -e
cd target
rm -rf aar-x generated-sources/r
mkdir -p aar-x classes test-aar-classes generated-sources/r
res=() pkgs=()
for aar in aar-all/*.aar; do
    name=$(basename "$aar" .aar) out=test-aar-classes
    unzip -qo "$aar" -d "aar-x/$name"
    if [ -e "aar/$name.aar" ]; then
        out=classes
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar-x/$name/AndroidManifest.xml")")
        if [ -d "aar-x/$name/res" ]; then
            # aapt can't parse <id name="…"/>
            find "aar-x/$name/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
            res+=(-S "aar-x/$name/res")
        fi
    fi
    for jar in "aar-x/$name/classes.jar" "aar-x/$name"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F resources.ap_
