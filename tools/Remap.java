// Build tool: rewrites a library jar compiled against the old android.support classes to androidx.
// Usage: java -cp asm.jar:asm-commons.jar tools/Remap.java in.jar out.jar
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class Remap {
    /**
     * Prefix pairs are tried in order and the first match wins, so a specific class must come
     * before the broader prefix that also covers it. PathInterpolatorCompat goes to androidx/core
     * only because it is listed above the interpolator package rule, and the RecyclerView and
     * layout manager entries come before the appcompat widget rule. A prefix naming a class also
     * catches its nested classes, so android/support/v7/widget/RecyclerView$Adapter becomes
     * androidx/recyclerview/widget/RecyclerView$Adapter.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/content/res/ResourcesCompat", "androidx/core/content/res/ResourcesCompat"},
        {"android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"},
        {"android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"},
        {"android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"},
        {"android/support/v4/view/animation/PathInterpolatorCompat", "androidx/core/view/animation/PathInterpolatorCompat"},
        {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/v7/widget/", "androidx/appcompat/widget/"},
    };

    public static void main(String[] args) throws Exception {
        // Each internal name keeps the part after its first matching prefix:
        // android/support/v4/util/SimpleArrayMap becomes androidx/collection/SimpleArrayMap. Names
        // with no match come back unchanged.
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                }
                return name;
            }
        };
        // Every entry is copied in enumeration order under its own name, but only .class entries
        // are rewritten; resources and the manifest keep their bytes as read.
        try (ZipFile in = new ZipFile(args[0]); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (Enumeration<? extends ZipEntry> e = in.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                byte[] bytes = in.getInputStream(entry).readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // Flags 0 keep the max stack, max locals and stack map frames as read, with
                    // only their names remapped, rather than recomputing them; recomputing frames
                    // would need the referenced classes loaded.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A new entry holding only the name is used because a rewritten class's length
                // differs from the sizes recorded in the input entry.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}
