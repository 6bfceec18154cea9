#!/usr/bin/env python3
"""The Android steps of the build, run by Maven in the compile phase (see pom.xml).

1. unpacks each AAR that Maven copied (deps/aars): its classes.jar and libs/*.jar into <out>/classes, its res for aapt;
2. aapt: one R.java per R package (the manifest's, each AAR's and every R package the code imports), same ids,
   the resource apk that Robolectric reads (<out>/resources.ap_) and the APKs of the local server's releases;
3. kapt over the compile list (ARouter's route, interceptor and provider tables; the injectors the tree already
   holds are not generated again);
4. kotlinc (with Kotlin Android Extensions: synthetics and @Parcelize), then javac, into <out>/classes.

The compile list (compile-list.txt) names what is built, one entry a line, relative to the repository:
  some/dir/        the files of that folder        some/dir/**   that folder and all below it
  some/File.java   one file                        -entry        leaves out what the entry names
"""
import argparse, glob, json, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.abspath(__file__))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.quavanor.mobile.epc'
# R packages the code imports besides the manifest's
R_PACKAGES = ['com.quavanor.mobile', 'com.quavanor.mobile.basecore', 'com.quavanor.mobile.base.widgets',
              'com.quavanor.mobile.tim', 'com.quavanor.app.fddimageloader', 'com.prinonia.mobile.epc',
              'com.prinonia.epc.lib', 'com.prinonia.tim', 'com.qualenor.main', 'com.qualenor.agent',
              'com.evrivo.project', 'com.evrivo.customer', 'com.evrivo.setting', 'com.elroro.hydrofoil',
              'com.vellavex.android.fdd_netking']
# AARs whose classes are needed but whose resources duplicate AndroidX's (ARouter calls the support library)
CLASSES_ONLY = ('support-compat-', 'support-fragment-')
AROUTER_PROCESSORS = ['com.alibaba.android.arouter.compiler.processor.RouteProcessor',
                      'com.alibaba.android.arouter.compiler.processor.InterceptorProcessor']


FAILED = []


def run(cmd, keep_going=False):
    print('>', cmd[0], next((c for c in cmd[1:] if not c.startswith('-') and os.sep not in c), ''), flush=True)
    if subprocess.run(cmd).returncode:
        if not keep_going:
            sys.exit('build.py: step failed: ' + cmd[0])
        FAILED.append(cmd[0])


def jetify(deps, out, pattern=os.path.join('to-jetify', '*.aar')):
    """AndroidX copies of what is served only against the old support library (as Gradle's enableJetifier does)."""
    done = []
    for aar in sorted(glob.glob(os.path.join(deps, pattern))):
        dest = os.path.join(out, 'jetified', os.path.basename(aar))
        if not os.path.exists(dest):
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            cp = os.pathsep.join(sorted(glob.glob(os.path.join(deps, 'jetifier', '*.jar'))))
            run(['java', '-cp', cp, os.path.join(ROOT, 'Jetify.java'), aar, dest])
        done.append(dest)
    return done


def unpack_aars(deps, out):
    """Classes of every AAR into <out>/classes; res dirs and packages for aapt."""
    classes = os.path.join(out, 'classes')
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(deps, 'aars', '*.aar'))) + jetify(deps, out):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(out, 'aar', name)
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for e in z.namelist():
                            if e.endswith('.class') and not e.startswith('META-INF/'):
                                z.extract(e, classes)
            fix_aapt2_syntax(os.path.join(dest, 'res'))
        if name.startswith(CLASSES_ONLY):
            continue
        manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(dest, 'res')) and os.listdir(os.path.join(dest, 'res')):
            res_dirs.append(os.path.join(dest, 'res'))
    return res_dirs, packages


def fix_aapt2_syntax(res):
    """aapt 1 reads API 29 resources only: drop attributes and values that only aapt 2 and newer SDKs know."""
    for path in glob.glob(os.path.join(res, '**', '*.xml'), recursive=True):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'\s(android:)?lStar="[^"]*"', '', text)
        new = re.sub(r'\s*<item name="(android:)?lStar"[^>]*>[^<]*</item>', '', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        if os.sep + 'layout' in path:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def aapt(out, res_dirs, packages):
    gen = os.path.join(out, 'generated', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted(set(packages + R_PACKAGES) - {APP_PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    cmd += ['--auto-add-overlay', '--extra-packages', ':'.join(extra), '-I', FRAMEWORK,
            '-F', os.path.join(out, 'resources.ap_')]
    run(cmd)
    return glob.glob(os.path.join(gen, '**', '*.java'), recursive=True)


def release_apks(out):
    """aapt: for each release in the local server's seed, an APK of its app's package with its version code and name,
    which the server serves as the release's file (classpath resource localserver/releases/<file>)."""
    dest = os.path.join(out, 'classes', 'localserver', 'releases')
    os.makedirs(dest, exist_ok=True)
    manifest = os.path.join(out, 'generated', 'release', 'AndroidManifest.xml')
    os.makedirs(os.path.dirname(manifest), exist_ok=True)
    seed = json.load(open(os.path.join(ROOT, 'stubs/localserver/seed.json'), encoding='utf-8'))
    for v in seed['versions']:
        with open(manifest, 'w', encoding='utf-8') as f:
            f.write('<manifest package="%s"/>\n' % v['appId'])
        run(['aapt', 'package', '-f', '-M', manifest, '-I', FRAMEWORK, '--version-code', str(v['versionCode']),
             '--version-name', v['version'], '-F', os.path.join(dest, v['file'])])


def compile_list(path):
    """Source files that the compile list names."""
    chosen = []
    for raw in open(path, encoding='utf-8'):
        line = raw.split('#', 1)[0].strip()
        if not line:
            continue
        drop = line.startswith('-')
        entry = line[1:].strip() if drop else line
        full = os.path.join(ROOT, entry.rstrip('*').rstrip('/'))
        if entry.endswith('/**'):
            files = [f for f in glob.glob(os.path.join(full, '**', '*'), recursive=True)]
        elif entry.endswith('/'):
            files = glob.glob(os.path.join(full, '*'))
        else:
            files = [full]
        files = [os.path.normpath(f) for f in files if f.endswith(('.java', '.kt')) and os.path.isfile(f)]
        if not files:
            sys.exit('build.py: compile list entry names no source: ' + line)
        if drop:
            chosen = [f for f in chosen if f not in set(files)]
        else:
            chosen += [f for f in files if f not in chosen]
    return chosen


def kotlinc_cmd(deps, cp, extra):
    tools = sorted(glob.glob(os.path.join(deps, 'tools', '*.jar')))
    plugins = os.path.join(deps, 'plugins')
    res = os.path.join(ROOT, 'src/main/res')
    return ['java', '-Xmx4g', '-cp', os.pathsep.join(tools), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
            '-no-stdlib', '-no-reflect', '-jvm-target', '1.8', '-Xskip-metadata-version-check', '-nowarn',
            # android.jar marks these as "recently nullable" (warnings); android-all keeps the strict annotation
            '-Xnullability-annotations=@android.annotation:warn',
            '-classpath', cp,
            '-Xplugin=' + os.path.join(plugins, 'kotlin-android-extensions-1.7.22.jar'),
            '-P', 'plugin:org.jetbrains.kotlin.android:package=' + APP_PACKAGE,
            '-P', 'plugin:org.jetbrains.kotlin.android:variant=main;' + res,
            '-P', 'plugin:org.jetbrains.kotlin.android:experimental=true'] + extra


def argfile(out, name, args):
    path = os.path.join(out, name)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join('"%s"' % a.replace('\\', '/') for a in args))
    return '@' + path


def recompile(deps, out, classes, sources):
    libs = [l for l in open(os.path.join(deps, 'classpath.txt')).read().strip().split(os.pathsep) if l]
    cp = os.pathsep.join([classes] + libs)
    kotlin = [f for f in sources if f.endswith('.kt')]
    java = [f for f in sources if f.endswith('.java')]
    if kotlin:
        kclasses = os.path.join(out, 'kotlin-only')
        shutil.rmtree(kclasses, ignore_errors=True)
        run(kotlinc_cmd(deps, cp, ['-d', kclasses] + kotlin))
        # the full build's module file names every file's top-level functions; this one only the recompiled
        shutil.copytree(kclasses, classes, dirs_exist_ok=True, ignore=shutil.ignore_patterns('*.kotlin_module'))
    if java:
        run(['javac', '-nowarn', '-encoding', 'UTF-8', '-source', '1.8', '-target', '1.8', '-proc:none', '-Xlint:none',
             '-d', classes, '-cp', cp] + java)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--out', default=os.path.join(ROOT, 'target'))
    ap.add_argument('--deps', default=None, help='where Maven put the dependencies (default <out>/deps)')
    ap.add_argument('--list', default=os.path.join(ROOT, 'compile-list.txt'))
    ap.add_argument('--extra-cp', default='', help='more class path entries (e.g. a build of the rest)')
    ap.add_argument('--no-kapt', action='store_true')
    ap.add_argument('--keep-going', action='store_true', help='run javac even when kotlinc fails (to see all errors)')
    ap.add_argument('--only', nargs='+', help='recompile just these sources into an earlier full build (no resource changes)')
    a = ap.parse_args()
    out = os.path.abspath(a.out)
    deps = os.path.abspath(a.deps or os.path.join(out, 'deps'))
    classes = os.path.join(out, 'classes')

    if a.only:
        recompile(deps, out, classes, [os.path.abspath(f) for f in a.only])
        return
    res_dirs, packages = unpack_aars(deps, out)
    r_sources = aapt(out, res_dirs, packages)
    release_apks(out)

    sources = compile_list(a.list)
    java = [f for f in sources if f.endswith('.java')]
    kotlin = [f for f in sources if f.endswith('.kt')]
    libs = [l for l in open(os.path.join(deps, 'classpath.txt')).read().strip().split(os.pathsep) if l]
    cp = os.pathsep.join([classes] + [e for e in a.extra_cp.split(os.pathsep) if e] + libs)

    generated = []
    if kotlin and not a.no_kapt:
        kapt = os.path.join(out, 'generated', 'kapt')
        shutil.rmtree(kapt, ignore_errors=True)
        for d in ('sources', 'classes', 'stubs'):
            os.makedirs(os.path.join(kapt, d))
        opts = ['-Xplugin=' + os.path.join(deps, 'plugins', 'kotlin-annotation-processing-gradle-1.7.22.jar')]
        kopt = 'plugin:org.jetbrains.kotlin.kapt3:'
        for k, v in [('aptMode', 'stubsAndApt'), ('sources', kapt + '/sources'), ('classes', kapt + '/classes'),
                     ('stubs', kapt + '/stubs'), ('apOption', 'AROUTER_MODULE_NAME=app')]:
            opts += ['-P', kopt + k + '=' + v]
        # arouter-compiler knows fragments by their support-library names
        compiler = jetify(deps, out, os.path.join('apt', 'arouter-compiler-*.jar'))
        for jar in compiler + [j for j in sorted(glob.glob(os.path.join(deps, 'apt', '*.jar'))) if 'arouter-compiler' not in j]:
            opts += ['-P', kopt + 'apclasspath=' + jar]
        for p in AROUTER_PROCESSORS:
            opts += ['-P', kopt + 'processors=' + p]
        run(kotlinc_cmd(deps, cp, opts + ['-d', os.path.join(kapt, 'classes'),
                                          argfile(out, 'kapt-sources.txt', java + kotlin + r_sources)]))
        generated = glob.glob(os.path.join(kapt, 'sources', '**', '*.java'), recursive=True)

    kclasses = os.path.join(out, 'kotlin-classes')
    shutil.rmtree(kclasses, ignore_errors=True)
    os.makedirs(kclasses)
    if kotlin:
        run(kotlinc_cmd(deps, cp, ['-d', kclasses,
                                   argfile(out, 'kotlin-sources.txt', kotlin + java + r_sources + generated)]),
            a.keep_going)
    javac = ['javac', '-nowarn', '-encoding', 'UTF-8', '-source', '1.8', '-target', '1.8', '-proc:none',
             '-Xmaxerrs', '100000', '-Xlint:none', '-d', classes, '-cp', kclasses + os.pathsep + cp]
    run(javac + [argfile(out, 'java-sources.txt', java + r_sources + generated)], a.keep_going)
    shutil.copytree(kclasses, classes, dirs_exist_ok=True)
    if FAILED:
        sys.exit('build.py: failed: ' + ', '.join(FAILED))


if __name__ == '__main__':
    main()
