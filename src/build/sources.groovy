// The brought-in set: the folders (their files, not their subfolders) and single files of src/main/java that compile,
// listed once in pom.xml's <brought.in>. Each is linked into target/brought-in, the source root that kotlinc and javac
// read; stubs/ is a source root of its own. An entry "-path" leaves that file out. -Dbring="a/b c/d.kt" adds entries
// for one build only (to try a folder before it is listed).
import java.nio.file.Files

def prop = { String key -> session.userProperties.getProperty(key) ?: project.properties.getProperty(key) ?: '' }
File src = new File(project.basedir, 'src/main/java')
File root = new File(project.build.directory, 'brought-in')
// Each list's "-path" lines leave out files of that list only: -Dbring can add back what the pom leaves out.
def pick = { String list ->
    def entries = list.split(/[\s,]+/).findAll { it }
    def files = new TreeMap<String, File>()
    entries.findAll { !it.startsWith('-') }.each { e ->
        File f = new File(src, e)
        if (f.isDirectory()) f.listFiles().findAll { it.isFile() && (it.name.endsWith('.java') || it.name.endsWith('.kt')) }.each { files[e + '/' + it.name] = it }
        else if (f.isFile()) files[e] = f
        else throw new org.apache.maven.plugin.MojoExecutionException("brought.in: no such folder or file: src/main/java/${e}")
    }
    entries.findAll { it.startsWith('-') }.each { files.remove(it.substring(1)) }
    files
}
def wanted = pick(prop('brought.in'))
wanted.putAll(pick(prop('bring')))
root.mkdirs()
root.eachFileRecurse { f -> if (Files.isSymbolicLink(f.toPath()) && !wanted.containsKey(root.toPath().relativize(f.toPath()).toString())) f.delete() }
wanted.each { rel, f ->
    File link = new File(root, rel)
    if (Files.isSymbolicLink(link.toPath())) return
    link.parentFile.mkdirs()
    Files.createSymbolicLink(link.toPath(), f.toPath().toAbsolutePath())
}
log.info("brought in: ${wanted.size()} files")
project.addCompileSourceRoot(new File(project.basedir, 'stubs').path)
