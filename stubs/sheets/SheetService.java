// Stand-in for the Google Sheets web service (https://docs.google.com/spreadsheets/d/<SheetID>/gviz/tq,
// out:csv): answers on the loopback address from CSV files, a folder per SheetID and a file per SheetName
// whose row 1 holds the titles; the range and tq parameters pick a block or run a query.
package sheets;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.Function;
import java.util.function.IntPredicate;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class SheetService {
  private static final Pattern PATH = Pattern.compile("/spreadsheets/d/([^/]+)/gviz/tq");
  private static final Pattern RANGE = Pattern.compile("([A-Z]*)(\\d+)(?::([A-Z]*)(\\d+))?");
  private static final Pattern TOKEN =
      Pattern.compile("\\G\\s*('[^']*'|\"[^\"]*\"|-?\\d+(?:\\.\\d+)?|\\w+|<=|>=|!=|<>|[=<>,*])");

  private final File folder;
  private final ServerSocket server;

  private SheetService(File folder) throws IOException {
    this.folder = folder;
    server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
  }

  /** Serves folder/<SheetID>/<SheetName>.csv and points the docs.google.com address at this service. */
  public static SheetService start(File folder) throws IOException {
    SheetService service = new SheetService(folder);
    System.setProperty("sheets.service", "http://127.0.0.1:" + service.server.getLocalPort());
    try {
      URL.setURLStreamHandlerFactory(protocol -> protocol.equals("https") ? new Forward() : null);
    } catch (Error alreadySet) {
      // set by an earlier start, maybe in another class loader: it reads the property at each open
    }
    new Thread(service::serve).start();
    return service;
  }

  public void stop() {
    try {
      server.close();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Sends https requests for docs.google.com to the service that the property names. */
  private static final class Forward extends URLStreamHandler {
    @Override
    protected URLConnection openConnection(URL url) throws IOException {
      if (!url.getHost().equals("docs.google.com")) {
        throw new IOException("only docs.google.com is served here: " + url);
      }
      return new URL(System.getProperty("sheets.service") + url.getFile()).openConnection();
    }
  }

  private void serve() {
    while (!server.isClosed()) {
      try (Socket socket = server.accept()) {
        answer(socket);
      } catch (IOException e) {
        // stop() closed the server, or the client went away
      }
    }
  }

  private void answer(Socket socket) throws IOException {
    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), UTF_8));
    String request = in.readLine();
    String header = request;
    while (header != null && !header.isEmpty()) {
      header = in.readLine();
    }
    String status = "200 OK";
    String type = "text/csv";
    String body;
    try {
      body = csv(String.valueOf(request));
    } catch (FileNotFoundException e) {
      status = "404 Not Found";
      type = "text/html";
      body = "<!DOCTYPE html><html><head><title>Not Found</title></head><body>No such sheet: "
          + e.getMessage() + "</body></html>\n";
    } catch (RuntimeException e) {
      status = "400 Bad Request";
      type = "application/json";
      body = "{\"status\":\"error\",\"errors\":[{\"reason\":\"internal_error\",\"message\":\""
          + String.valueOf(e.getMessage()).replace('"', '\'') + "\"}]}\n";
    }
    byte[] bytes = body.getBytes(UTF_8);
    OutputStream out = socket.getOutputStream();
    out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "; charset=UTF-8\r\nContent-Length: "
        + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(UTF_8));
    out.write(bytes);
    out.flush();
  }

  private String csv(String request) throws IOException {
    // the client sends the query's spaces raw: the target is all between the method and the protocol
    String target = request.substring(request.indexOf(' ') + 1, request.lastIndexOf(' '));
    int question = target.indexOf('?');
    Map<String, String> params = new HashMap<>();
    for (String pair : question < 0 ? new String[0] : target.substring(question + 1).split("&")) {
      int equals = pair.indexOf('=');
      params.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), UTF_8),
          equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), UTF_8));
    }
    Matcher path = PATH.matcher(question < 0 ? target : target.substring(0, question));
    // Without a sheet parameter this looks for null.csv and answers 404, unlike Google, which
    // serves the spreadsheet's first sheet.
    File file = path.matches()
        ? new File(new File(folder, URLDecoder.decode(path.group(1), UTF_8)), params.get("sheet") + ".csv")
        : null;
    if (file == null || !file.isFile()) {
      throw new FileNotFoundException(target);
    }
    List<List<String>> rows = parse(new String(Files.readAllBytes(file.toPath()), UTF_8));
    if (params.containsKey("range")) {
      rows = range(rows, params.get("range"));
    }
    if (params.containsKey("tq")) {
      rows = new Query(params.get("tq"), rows).run();
    }
    StringBuilder out = new StringBuilder();
    for (List<String> row : rows) {
      StringJoiner line = new StringJoiner(",", "", "\n");
      for (String cell : row) {
        line.add('"' + cell.replace("\"", "\"\"") + '"');
      }
      out.append(line);
    }
    return out.toString();
  }

  /** Reads CSV text into rows of one width; a quoted cell may hold commas, doubled quotes and line ends. */
  private static List<List<String>> parse(String text) {
    List<List<String>> rows = new ArrayList<>();
    List<String> row = new ArrayList<>();
    StringBuilder cell = new StringBuilder();
    boolean quoted = false;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (quoted && c == '"' && i + 1 < text.length() && text.charAt(i + 1) == '"') {
        cell.append(text.charAt(++i));
      } else if (c == '"') {
        quoted = !quoted;
      } else if (quoted || (c != ',' && c != '\n' && c != '\r')) {
        cell.append(c);
      } else if (c != '\r') {
        row.add(cell.toString());
        cell.setLength(0);
        if (c == '\n') {
          rows.add(row);
          row = new ArrayList<>();
        }
      }
    }
    if (cell.length() > 0 || !row.isEmpty()) {
      row.add(cell.toString());
      rows.add(row);
    }
    int width = rows.stream().mapToInt(List::size).max().orElse(0);
    rows.forEach(r -> r.addAll(Collections.nCopies(width - r.size(), "")));
    return rows;
  }

  /** The block of a range "n:n", "A1:<column><row>", "A1:<row>" or "<column><row>". */
  private static List<List<String>> range(List<List<String>> rows, String range) {
    Matcher m = RANGE.matcher(range);
    if (!m.matches()) {
      throw new IllegalArgumentException("Invalid range: " + range);
    }
    int width = rows.isEmpty() ? 0 : rows.get(0).size();
    boolean block = m.group(4) != null;
    String last = block ? m.group(3) : m.group(1);
    int firstColumn = m.group(1).isEmpty() ? 0 : column(m.group(1));
    int lastColumn = last.isEmpty() ? width - 1 : Math.min(column(last), width - 1);
    int firstRow = Integer.parseInt(m.group(2)) - 1;
    int lastRow = Math.min(Integer.parseInt(block ? m.group(4) : m.group(2)), rows.size());
    List<List<String>> answer = new ArrayList<>();
    for (int r = firstRow; r < lastRow; r++) {
      answer.add(rows.get(r).subList(firstColumn, Math.max(firstColumn, lastColumn + 1)));
    }
    return answer;
  }

  private static int column(String letters) {
    int index = 0;
    for (char c : letters.toCharArray()) {
      index = index * 26 + c - 'A' + 1;
    }
    return index - 1;
  }

  /** Numbers compare as numbers, other text as text. */
  private static int compare(String a, String b) {
    // Each pair of cells compares as numbers only when both parse, else as text, unlike Google,
    // which compares every cell of a column by that column's one data type.
    try {
      return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
    } catch (NumberFormatException e) {
      return a.compareTo(b);
    }
  }

  /** A query "SELECT cols|* WHERE cond ORDER BY col [ASC|DESC], ... LIMIT n", each clause optional. */
  private static final class Query {
    private final List<String> tokens = new ArrayList<>();
    private final List<List<String>> rows;
    private final int width;
    private int at;

    Query(String text, List<List<String>> rows) {
      Matcher m = TOKEN.matcher(text);
      int end = 0;
      while (m.find()) {
        tokens.add(m.group(1));
        end = m.end();
      }
      if (!text.substring(end).isBlank()) {
        throw new IllegalArgumentException("Cannot read the query at: " + text.substring(end));
      }
      this.rows = rows;
      width = rows.isEmpty() ? 0 : rows.get(0).size();
    }

    /**
     * Only SELECT, WHERE, ORDER BY and LIMIT are read; Google's query language also has GROUP BY,
     * OFFSET, LABEL, functions and more, which end here in a 400 answer.
     */
    List<List<String>> run() {
      List<Integer> columns = new ArrayList<>();
      if (accept("SELECT") && !accept("*")) {
        do {
          columns.add(column(next()));
        } while (accept(","));
      }
      if (columns.isEmpty()) {
        IntStream.range(0, width).forEach(columns::add);
      }
      Predicate<List<String>> where = accept("WHERE") ? or() : row -> true;
      Comparator<List<String>> order = null;
      if (accept("ORDER")) {
        expect("BY");
        do {
          int c = column(next());
          Comparator<List<String>> by = Comparator.comparing(row -> row.get(c), SheetService::compare);
          by = accept("DESC") ? by.reversed() : by;
          accept("ASC");
          order = order == null ? by : order.thenComparing(by);
        } while (accept(","));
      }
      long limit = accept("LIMIT") ? Long.parseLong(next()) : Long.MAX_VALUE;
      if (at < tokens.size()) {
        throw new IllegalArgumentException("Cannot read the query at: " + tokens.get(at));
      }
      // Row 1 always passes as the titles, neither filtered nor sorted; Google's headers
      // parameter, which sets how many rows are titles, is not read here.
      Stream<List<String>> data = rows.stream().skip(1).filter(where);
      List<List<String>> answer = new ArrayList<>();
      Stream.concat(rows.stream().limit(1), (order == null ? data : data.sorted(order)).limit(limit))
          .forEach(row -> answer.add(columns.stream().map(row::get).toList()));
      return answer;
    }

    private Predicate<List<String>> or() {
      Predicate<List<String>> p = and();
      while (accept("OR")) {
        p = p.or(and());
      }
      return p;
    }

    private Predicate<List<String>> and() {
      Predicate<List<String>> p = comparison();
      while (accept("AND")) {
        p = p.and(comparison());
      }
      return p;
    }

    private Predicate<List<String>> comparison() {
      Function<List<String>, String> left = operand();
      String op = next().toUpperCase();
      Function<List<String>, String> right = operand();
      // Of Google's text operators only CONTAINS is known; STARTS WITH, ENDS WITH, MATCHES, LIKE
      // and IS NULL end in an error here.
      if (op.equals("CONTAINS")) {
        return row -> left.apply(row).contains(right.apply(row));
      }
      IntPredicate holds = switch (op) {
        case "=" -> c -> c == 0;
        case "!=", "<>" -> c -> c != 0;
        case "<" -> c -> c < 0;
        case "<=" -> c -> c <= 0;
        case ">" -> c -> c > 0;
        case ">=" -> c -> c >= 0;
        default -> throw new IllegalArgumentException("Unknown operator: " + op);
      };
      return row -> holds.test(compare(left.apply(row), right.apply(row)));
    }

    /** A column letter, a number or a quoted text. */
    private Function<List<String>, String> operand() {
      String token = next();
      if (token.startsWith("'") || token.startsWith("\"")) {
        String text = token.substring(1, token.length() - 1);
        return row -> text;
      }
      if (token.matches("-?[\\d.]+")) {
        return row -> token;
      }
      int c = column(token);
      return row -> row.get(c);
    }

    private int column(String token) {
      int c = token.matches("[A-Z]+") ? SheetService.column(token) : -1;
      if (c < 0 || c >= width) {
        throw new IllegalArgumentException("Column [" + token + "] does not exist in table");
      }
      return c;
    }

    private String next() {
      if (at == tokens.size()) {
        throw new IllegalArgumentException("The query ends early");
      }
      return tokens.get(at++);
    }

    private boolean accept(String word) {
      boolean found = at < tokens.size() && tokens.get(at).equalsIgnoreCase(word);
      at += found ? 1 : 0;
      return found;
    }

    private void expect(String word) {
      if (!accept(word)) {
        throw new IllegalArgumentException("Expected " + word);
      }
    }
  }
}
