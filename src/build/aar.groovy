// Android build step that runs inside Maven (gmavenplus, phase generate-sources), after Maven resolved the dependencies.
//  1. Each AAR that Maven resolved is unpacked under target/aar/, and its Maven artifact is pointed at its classes.jar,
//     so that kotlinc, javac and Surefire put the classes on their class paths (Maven puts no .aar there itself).
//  2. The app's res/ and the AARs' res/ are linked by Debian's aapt2 into target/resources.ap_ (binary resources,
//     as Robolectric loads them) and R.java: the app's, from aapt, and one per library package, from its R.txt.
//  3. com/android/tools/test_config.properties tells Robolectric where the manifest and resources.ap_ are.
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.plugin.MojoExecutionException

def prop = { String key, String fallback -> session.userProperties.getProperty(key) ?: project.properties.getProperty(key) ?: fallback }
File target = new File(project.build.directory)
File manifest = new File(project.basedir, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(project.basedir, prop('android.res', 'src/main/res'))
File appAssets = new File(project.basedir, prop('android.assets', 'src/main/assets'))
File framework = new File(prop('android.framework', '/usr/share/android-framework-res/framework-res.apk'))
String aapt2 = prop('android.aapt2', 'aapt2')
File aarRoot = new File(target, 'aar')
File gen = new File(target, 'generated-sources/r')
File apk = new File(target, 'resources.ap_')
File symbols = new File(target, 'R.txt')

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

// aapt from Android 10 knows neither <macro> (aapt2, 2021) nor inline <aapt:attr> (aapt2 only): rewrite them away.
final String AAPT_NS = 'http://schemas.android.com/aapt'
def dbf = DocumentBuilderFactory.newInstance()
dbf.namespaceAware = true
def writeXml = { doc, File file ->
    def t = TransformerFactory.newInstance().newTransformer()
    t.setOutputProperty(OutputKeys.ENCODING, 'UTF-8')
    file.withOutputStream { t.transform(new DOMSource(doc), new StreamResult(it)) }
}
def extractInline
extractInline = { File file ->
    def doc = dbf.newDocumentBuilder().parse(file)
    def nodes = doc.getElementsByTagNameNS(AAPT_NS, 'attr')
    if (nodes.length == 0) return
    String type = file.parentFile.name.split('-')[0]
    String base = file.name - '.xml'
    int n = 0
    while (nodes.length > 0) {
        def attr = nodes.item(0)
        def parent = attr.parentNode
        def child = attr.firstChild
        while (child != null && child.nodeType != org.w3c.dom.Node.ELEMENT_NODE) child = child.nextSibling
        if (child == null) { parent.removeChild(attr); continue }
        String name = "${base}__${n++}"
        def part = dbf.newDocumentBuilder().newDocument()
        def root = part.importNode(child, true)
        def decls = doc.documentElement.attributes
        for (int i = 0; i < decls.length; i++) {
            def d = decls.item(i)
            if (d.nodeName.startsWith('xmlns:') && !root.hasAttribute(d.nodeName)) root.setAttributeNS('http://www.w3.org/2000/xmlns/', d.nodeName, d.nodeValue)
        }
        part.appendChild(root)
        File out = new File(file.parentFile, name + '.xml')
        writeXml(part, out)
        extractInline(out)
        String qname = attr.getAttribute('name')
        String prefix = qname.contains(':') ? qname.substring(0, qname.indexOf(':')) : null
        parent.setAttributeNS(prefix ? parent.lookupNamespaceURI(prefix) : null, qname, "@${type}/${name}")
        parent.removeChild(attr)
    }
    writeXml(doc, file)
}
// aapt resolves an @id/x in a layout only when x is declared before it: declare every @+id up front.
def declareIds = { File res, File out ->
    def ids = new TreeSet<String>()
    def declared = new HashSet<String>()
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        String text = f.getText('UTF-8')
        (text =~ /@\+id\/(\w+)/).each { all, id -> ids << id }
        if (f.parentFile.name.startsWith('values')) (text =~ /<item\s+(?:name="(\w+)"\s+type="id"|type="id"\s+name="(\w+)")/).each { all, a, b -> declared << (a ?: b) }
    }
    ids.removeAll(declared)
    if (!ids) return
    out.parentFile.mkdirs()
    out.setText('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ids.collect { "    <item type=\"id\" name=\"${it}\"/>\n" }.join('') + '</resources>\n', 'UTF-8')
}
def fixResources = { File res ->
    if (!res.isDirectory()) return
    // aapt links against Debian's framework-res.apk, API 29: folders for API 30 and up (material's values-v31, color-v31,
    // values-v34: dynamic colours) name framework resources that it lacks. Left out, as if on an API 29 device.
    res.listFiles().each { dir -> def v = dir.name =~ /-v(\d+)$/; if (v.find() && (v.group(1) as int) > 29) dir.deleteDir() }
    def macros = [:]
    res.eachDirMatch(~/values.*/) { dir ->
        dir.eachFileMatch(~/.*\.xml/) { f ->
            String text = f.getText('UTF-8')
            String fixed = text
                // <id name="x"/> is aapt2's short form of <item type="id" name="x"/>
                .replaceAll(/<id(\s+name="[^"]+")\s*(\/>|>\s*<\/id>)/, '<item type="id"$1/>')
                // a format on a framework attribute reads to aapt as a second definition of it
                .replaceAll(/<attr\s[^>]*name="android:[^>]*>/) { tag -> tag.replaceAll(/\s+format="[^"]*"/, '') }
                // android:lStar (API 31) in core's ColorStateListItem: an attr of our own keeps the field that core reads on
                // API 31+, R.styleable.ColorStateListItem_android_lStar (never set, so core falls back to app:lStar)
                .replaceAll(/<attr\s+name="android:lStar"\s*\/>/, '<attr name="android_lStar" format="float"/>')
                // aapt2 lets a <dimen> be a fraction (30%); aapt needs the format said
                .replaceAll(/<dimen\s+name="([^"]+)"\s*>([-0-9.]+%p?)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
            def m = fixed =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/
            m.each { all, name, value -> macros[name] = value.trim() }
            if (macros) fixed = fixed.replaceAll(/(?s)\s*<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
            if (fixed != text) f.setText(fixed, 'UTF-8')
        }
    }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        String text = f.getText('UTF-8')
        if (macros && text.contains('@macro/')) {
            for (int round = 0; round < 5 && text.contains('@macro/'); round++) {
                text = text.replaceAll(/@macro\/(\w+)/) { all, name -> macros[name] ?: all }
            }
            f.setText(text, 'UTF-8')
        }
        if (text.contains(AAPT_NS)) extractInline(f)
    }
    declareIds(res, new File(res, 'values/aapt_declared_ids.xml'))
}

// 0. The Android libraries are listed flat, without their POMs' dependencies (those name AARs as jars and pin
//    versions in ways Maven can't settle): say which dependency an AAR's POM asks for that the list lacks or has older.
def have = [:]
project.artifacts.each { have[it.groupId + ':' + it.artifactId] = it.version }
for (a in project.artifacts) {
    if (a.type != 'aar' || a.file == null) continue
    File pom = new File(a.file.parentFile, a.file.name.replaceAll(/\.aar$/, '.pom'))
    if (!pom.exists()) continue
    def children = { node, String name -> (0..<node.childNodes.length).collect { node.childNodes.item(it) }.findAll { it.nodeName == name } }
    def text = { node, String name -> children(node, name).collect { it.textContent.trim() }.find() ?: '' }
    def root = dbf.newDocumentBuilder().parse(pom).documentElement
    children(root, 'dependencies').each { deps -> children(deps, 'dependency').each { d ->
        String ga = text(d, 'groupId') + ':' + text(d, 'artifactId')
        String scope = text(d, 'scope') ?: 'compile'
        String want = text(d, 'version').replace('${project.version}', a.version).replaceAll(/[\[\]()]/, '').split(',')[0]
        if (!(scope in ['compile', 'runtime']) || text(d, 'optional') == 'true' || ga.startsWith('org.jetbrains.kotlin') || ga.endsWith('-lint-aar')) return
        String got = have[ga] ?: have[ga + '-android'] ?: have[ga + '-jvm']
        if (got == null) log.warn("${a.groupId}:${a.artifactId}:${a.version} needs ${ga}:${want}, which is not in the dependencies")
        else if (new ComparableVersion(got) < new ComparableVersion(want)) log.warn("${a.groupId}:${a.artifactId}:${a.version} needs ${ga}:${want}, the dependencies have ${got}")
    } }
}

// 1. AAR classes onto the class paths.
def libs = []
def extraJars = []
for (a in project.artifacts) {
    if (a.type != 'aar' || a.file == null || !a.file.name.endsWith('.aar')) continue
    File dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    File stamp = new File(dir, '.unpacked')
    String unpacked = "${a.file.path} rewrite 2"  // bump when fixResources changes
    if (!stamp.exists() || stamp.text != unpacked || stamp.lastModified() < a.file.lastModified()) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            for (e in zip.entries()) {
                if (e.directory) continue
                File f = new File(dir, e.name)
                f.parentFile.mkdirs()
                zip.getInputStream(e).withCloseable { input -> f.withOutputStream { it << input } }
            }
        }
        fixResources(new File(dir, 'res'))
        stamp.text = unpacked
    }
    File classes = new File(dir, 'classes.jar')
    if (classes.exists()) {
        a.file = classes
        a.artifactHandler = jarHandler
    }
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jar ->
        def x = new DefaultArtifact(a.groupId, a.artifactId, a.versionRange, a.scope, 'jar', 'libs-' + (jar.name - '.jar'), jarHandler)
        x.file = jar
        extraJars << x
    }
    String pkg = (new File(dir, 'AndroidManifest.xml').getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/)[0][1]
    if (a.scope != 'test') libs << [dir: dir, pkg: pkg]
}
if (extraJars) project.resolvedArtifacts = new LinkedHashSet(project.artifacts + extraJars)

// 2. Resources: aapt2 links app res (it wins) with the AARs' res. The ids that the app's
//    layouts make with @+id are declared again in an overlay of their own, so that public.xml may pin them.
File appIds = new File(target, 'aar/app-ids/res')
appIds.deleteDir()
declareIds(appRes, new File(appIds, 'values/ids.xml'))
def resDirs = [appRes, appIds] + libs.collect { new File(it.dir, 'res') }
resDirs = resDirs.findAll { it.isDirectory() && it.list().length > 0 }
long newest = [manifest, framework].collect { it.lastModified() }.max()
[appRes, appAssets].findAll { it.isDirectory() }.each { dir -> dir.eachFileRecurse { newest = Math.max(newest, it.lastModified()) } }
libs.each { newest = Math.max(newest, new File(it.dir, '.unpacked').lastModified()) }
String appPkg = (manifest.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/)[0][1]
// aapt2 (Debian's aapt package ships it beside aapt): each res folder is compiled to a zip of flat files, then all are
// linked, the AARs' as overlays in reverse order and the app's last, so that the app wins and then the first AAR listed.
// aapt2 lets public.xml pin any type at the number the code writes (aapt requires attr to be type 1).
File flats = new File(target, 'aapt2')
def cmd = [aapt2, 'link', '--auto-add-overlay', '--no-version-vectors', '--manifest', manifest, '-I', framework,
           '--java', gen, '-o', apk, '--output-text-symbols', symbols]
resDirs.reverse().eachWithIndex { dir, i -> cmd += ['-R', new File(flats, "${resDirs.size() - 1 - i}.zip")] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets]
File lastCmd = new File(target, 'aapt.cmd')
String cmdKey = cmd.join(' ') + ' ' + resDirs.join(' ')
if (!apk.exists() || apk.lastModified() < newest || !symbols.exists() || !lastCmd.exists() || lastCmd.text != cmdKey) {
    gen.deleteDir()
    gen.mkdirs()
    flats.deleteDir()
    flats.mkdirs()
    lastCmd.delete()
    log.info("aapt2: ${resDirs.size()} res folders, framework ${framework}")
    def run = { List args ->
        def proc
        try {
            proc = new ProcessBuilder(args*.toString()).redirectErrorStream(true).start()
        } catch (IOException e) {
            throw new MojoExecutionException("cannot run ${aapt2}: install Debian's package aapt (apt-get install aapt)", e)
        }
        String text = proc.inputStream.getText('UTF-8')
        if (proc.waitFor() != 0) {
            apk.delete()
            throw new MojoExecutionException("aapt2 failed:\n" + text)
        }
        text
    }
    resDirs.eachWithIndex { dir, i -> run([aapt2, 'compile', '--dir', dir, '-o', new File(flats, "${i}.zip")]) }
    String out = run(cmd)
    if (out.trim()) log.debug(out)

    // One R class per library package, holding the fields that its R.txt names, with the app's values.
    def sym = [:]
    symbols.eachLine { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (m) sym[m[0][2] + '/' + m[0][3]] = [m[0][1], m[0][4]]
    }
    int unknown = 0
    libs.groupBy { it.pkg }.each { pkg, group ->
        if (pkg == appPkg) return
        def types = new TreeMap<String, TreeMap<String, List>>()
        group.each { lib ->
            File rtxt = new File(lib.dir, 'R.txt')
            if (!rtxt.exists()) return
            rtxt.eachLine { line ->
                def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) /
                if (!m) return
                def s = sym[m[0][2] + '/' + m[0][3]]
                if (s == null) { unknown++; log.debug("not linked: ${pkg}.R.${m[0][2]}.${m[0][3]}"); return }
                types.computeIfAbsent(m[0][2]) { new TreeMap() }[m[0][3]] = s
            }
        }
        if (types.isEmpty()) return
        File java = new File(gen, pkg.replace('.', '/') + '/R.java')
        java.parentFile.mkdirs()
        java.withWriter('UTF-8') { w ->
            w << "/* Generated by src/build/aar.groovy from ${symbols.name}. */\npackage ${pkg};\n\npublic final class R {\n"
            types.each { type, fields ->
                w << "  public static final class ${type} {\n"
                fields.each { name, s -> w << "    public static final ${s[0]} ${name} = ${s[1]};\n" }
                w << "  }\n"
            }
            w << "}\n"
        }
    }
    // The code imports R from app as well as from the manifest's package: the same class under both names.
    File appR = new File(gen, appPkg.replace('.', '/') + '/R.java')
    File twin = new File(gen, 'app/R.java')
    if (appPkg != 'app' && appR.exists()) twin.setText(appR.getText('UTF-8').replaceFirst(/package\s+[\w.]+;/, 'package app;'), 'UTF-8')
    // An AAR's R.txt also lists what it saw of older versions of its dependencies; such names get no field.
    if (unknown) log.info("aapt: ${unknown} names in the AARs' R.txt are in no linked resource (-X lists them)")
    lastCmd.text = cmdKey
} else {
    log.info('aapt2: resources are up to date')
}
project.addCompileSourceRoot(gen.path)

// 3. Robolectric's build-system API file.
File config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPkg}
"""
