// The brought-in set: the folders (their files, not their subfolders) and single files of src/main/java that compile,
// listed once in pom.xml's <brought.in>. Each is linked into target/brought-in, the source root that kotlinc and javac
// read; stubs/ is a source root of its own. An entry "-path" leaves that file out. -Dbring="a/b c/d.kt" adds entries
// for one build only (to try a folder before it is listed).
import java.nio.file.Files

def prop = { String key -> session.userProperties.getProperty(key) ?: project.properties.getProperty(key) ?: '' }
File src = new File(project.basedir, 'src/main/java')
File root = new File(project.build.directory, 'brought-in')
def entries = (prop('brought.in') + ' ' + prop('bring')).split(/[\s,]+/).findAll { it }
def wanted = new TreeMap<String, File>()
entries.findAll { !it.startsWith('-') }.each { e ->
    File f = new File(src, e)
    if (f.isDirectory()) f.listFiles().findAll { it.isFile() && (it.name.endsWith('.java') || it.name.endsWith('.kt')) }.each { wanted[e + '/' + it.name] = it }
    else if (f.isFile()) wanted[e] = f
    else throw new org.apache.maven.plugin.MojoExecutionException("brought.in: no such folder or file: src/main/java/${e}")
}
entries.findAll { it.startsWith('-') }.each { wanted.remove(it.substring(1)) }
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
