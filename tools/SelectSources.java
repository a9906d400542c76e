import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Copies the project's sources (src/main/java, or the folder given) into the build's source folder, leaving
 * out every path that excluded-sources.txt lists (one path a line; lines starting with '#' are reasons).
 * usage: java SelectSources.java <root> <excluded-sources.txt> <out> [folder, default src/main/java]
 */
public class SelectSources {
  public static void main(String[] args) throws IOException {
    Path root = Paths.get(args[0]);
    Path list = Paths.get(args[1]);
    Path out = Paths.get(args[2]);
    Set<String> excluded = new HashSet<>();
    if (Files.exists(list)) {
      for (String line : Files.readAllLines(list)) {
        String l = line.trim();
        if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
      }
    }
    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
      }
    }
    Path src = root.resolve(args.length > 3 ? args[3] : "src/main/java");
    if (!Files.isDirectory(src)) return;
    int copied = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = root.relativize(p).toString().replace('\\', '/');
        if (excluded.contains(rel)) continue;
        Path target = out.resolve(src.relativize(p));
        Files.createDirectories(target.getParent());
        Files.copy(p, target);
        copied++;
      }
    }
    System.out.printf("SelectSources: %d files into %s, %d listed in %s%n", copied, out, excluded.size(), list);
  }
}
