#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin at generate-sources).

Usage: android.py <project dir> <target dir>

1. Unpacks every AAR that maven-dependency-plugin copied to target/aar, and its classes into
   target/classes, where kotlinc, javac and the tests find them.
2. Copies each AAR's res/ under target/aar-res, mending what Debian's aapt v1 can't read there:
   a `format` on an `android:` attr, the `<id name="x"/>` short form, and layouts that name
   `@id/x` before any `@+id/x` (every such id is declared in one generated ids.xml).
3. Builds each asset database from its script, src/main/sql/<name>.sql, with Debian's sqlite3,
   into target/assets/<name>.db beside a copy of src/main/assets.
4. Links the app's res, assets and manifest with the AARs' res against the framework-res.apk of
   Debian's android-framework-res: target/app.ap_ and the R classes of the app's package, each
   AAR's package and each module package of the code. Then adds to it the fonts the DIY editor
   lists, assets/fonts/<name>, copies of Debian's fonts-dejavu-core (aapt v1 refuses their
   non-ASCII names, so they are added to the archive after it).
5. Writes com/android/tools/test_config.properties, through which Robolectric finds them.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.lansadex.baseproject"
# R packages of the code's modules; their R classes hold the app's resources too.
MODULE_PACKAGES = ["com.lansadex.module_love", "com.lansadex.module.wallpaper", "com.lansadex.module_luck",
                   "com.lansadex.module_meme_avatar", "com.dratevio.module_expression"]
# These R classes are source files under src/main/java; aapt writes none for them.
OWN_R_PACKAGES = {"androidx.recyclerview", "androidx.lifecycle.runtime"}
DEJAVU = "/usr/share/fonts/truetype/dejavu"
# The fonts DIYWallpaperActivity lists (assets/fonts/<name>), each a DejaVu face of the machine.
FONTS = {"字魂扁桃体.ttf": "DejaVuSans-Bold.ttf", "抖音美好体.otf": "DejaVuSerif.ttf",
         "联想小新黑体.ttf": "DejaVuSans.ttf", "阿里妈妈刀隶体.ttf": "DejaVuSerif-Bold.ttf",
         "阿里妈妈方圆体.ttf": "DejaVuSansMono.ttf", "飞波正点体.otf": "DejaVuSans-Oblique.ttf",
         "鸿雷拙书简体.otf": "DejaVuSerif-Italic.ttf"}


def unpack_classes(aars, classes):
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        for jar in [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs", "*.jar")):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    # Kotlin finds top-level functions through META-INF/*.kotlin_module.
                    z.extractall(classes, [n for n in z.namelist()
                                           if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])


def mend_values(text):
    def attr(m):
        tag = m.group(0)
        return re.sub(r'\s+format="[^"]*"', "", tag) if 'name="android:' in tag else tag
    text = re.sub(r"<attr\b[^>]*>", attr, text)
    return re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)


def copy_res(aars, out):
    shutil.rmtree(out, ignore_errors=True)
    dirs = []
    for aar in aars:
        res = os.path.join(aar, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dest = os.path.join(out, os.path.basename(aar))
        shutil.copytree(res, dest)
        for path in glob.glob(os.path.join(dest, "values*", "*.xml")):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            with open(path, "w", encoding="utf-8") as f:
                f.write(mend_values(text))
        dirs.append(dest)
    return dirs


def referenced_ids(res_dirs, out):
    ids = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            with open(path, encoding="utf-8") as f:
                ids.update(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', f.read()))
    values = os.path.join(out, "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids))
                + "</resources>\n")
    return out


def package_of(aar):
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if not os.path.isfile(manifest):
        return None
    with open(manifest, encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def build_assets(project, target):
    assets = os.path.join(target, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    src = os.path.join(project, "src", "main", "assets")
    if os.path.isdir(src):
        shutil.copytree(src, assets)
    os.makedirs(assets, exist_ok=True)
    for script in sorted(glob.glob(os.path.join(project, "src", "main", "sql", "*.sql"))):
        db = os.path.join(assets, os.path.basename(script)[:-4] + ".db")
        with open(script, "rb") as f:
            subprocess.run(["sqlite3", db], stdin=f, check=True)
    return assets


def main(project, target):
    aars = []
    for aar in sorted(glob.glob(os.path.join(target, "aar", "*.aar"))):
        out = os.path.join(target, "aar-unpacked", os.path.basename(aar)[:-4])
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        aars.append(out)
    unpack_classes(aars, os.path.join(target, "classes"))
    app_res = os.path.join(project, "src", "main", "res")
    lib_res = copy_res(aars, os.path.join(target, "aar-res"))
    ids_res = referenced_ids([app_res] + lib_res, os.path.join(target, "ids-res"))
    packages = {p for p in map(package_of, aars) if p} | set(MODULE_PACKAGES)
    packages -= OWN_R_PACKAGES | {APP_PACKAGE}
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "app.ap_")
    manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", manifest, "-S", app_res]
    for res in lib_res + [ids_res]:
        cmd += ["-S", res]
    cmd += ["-A", build_assets(project, target)]
    cmd += ["--auto-add-overlay", "-I", FRAMEWORK, "-F", apk, "--extra-packages", ":".join(sorted(packages))]
    subprocess.run(cmd, check=True)
    with zipfile.ZipFile(apk, "a") as z:
        for name, face in FONTS.items():
            z.write(os.path.join(DEJAVU, face), "assets/fonts/" + name)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n"
                f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
