// Replacement for the app's remote API (MainEndpoint) for local runs: serves day, prayer_times and get_page
// on 127.0.0.1 with prayer times computed by adhan. Args: [port] [latitude] [longitude] [zone].
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    // Jafari angles (Fajr 16°, Isha 14°); no method adjustments, so adhan's maghrib is plain sunset.
    static final CalculationParameters PARAMS = new CalculationParameters(16.0, 14.0);
    static final Path DATA = Path.of(System.getProperty("stub.data", "data"));

    static Coordinates coords;
    static ZoneId zone;
    static DateTimeFormatter time;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        coords = new Coordinates(args.length > 2 ? Double.parseDouble(args[1]) : 26.2235,
                args.length > 2 ? Double.parseDouble(args[2]) : 50.5876);
        zone = args.length > 3 ? ZoneId.of(args[3]) : ZoneId.systemDefault();
        time = DateTimeFormatter.ofPattern("HH:mm").withZone(zone);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        System.out.println("Stub API on http://127.0.0.1:" + port + "/ (" + coords.latitude + ", " + coords.longitude + ", " + zone + ")");
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        String query = ex.getRequestURI().getQuery();
        Object data = null;
        String error = null;
        int code = 200; // a page error stays 200 so the app shows its message; unknown paths are 404
        LocalDate today = LocalDate.now(zone);
        switch (path) {
            case "/day" -> data = day(today);
            case "/prayer_times" -> {
                List<Object> days = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    LocalDate d = today.plusDays(i);
                    Map<String, Object> t = timings(d);
                    t.keySet().retainAll(List.of("Fajr", "Dhuhr", "Maghrib"));
                    days.add(map("gdate", DATE.format(d), "hdate", hijri(d), "timings", t));
                }
                data = days;
            }
            case "/get_page" -> {
                String slug = query != null && query.startsWith("slug=") ? query.substring(5) : "";
                Path file = DATA.resolve("pages").resolve(slug + ".txt");
                if (slug.matches("terms|policies|about") && Files.exists(file)) {
                    List<String> lines = Files.readAllLines(file);
                    data = map("title", lines.get(0), "content", String.join("\n", lines.subList(1, lines.size())).strip());
                } else error = "Unknown page: " + slug;
            }
            default -> {
                error = "Unknown path: " + path;
                code = 404;
            }
        }
        Map<String, Object> body = error == null ? map("status", "ok", "message", "", "data", data)
                : map("status", "error", "message", error, "data", null);
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, Object> day(LocalDate d) throws IOException {
        List<String> lines = Files.readAllLines(DATA.resolve("notes.txt"));
        lines.removeIf(String::isBlank);
        int n = lines.size(), k = d.getDayOfYear();
        List<String> notes = new ArrayList<>();
        for (int i = 3; i < 6; i++) notes.add(lines.get((k + i) % n));
        return map("gdate", DATE.format(d), "hdate", hijri(d), "quote", lines.get(k % n),
                "note1", lines.get((k + 1) % n), "note2", lines.get((k + 2) % n), "notes", notes,
                "timings", timings(d), "show_imsak", HijrahDate.from(d).get(ChronoField.MONTH_OF_YEAR) == 9);
    }

    static Map<String, Object> timings(LocalDate d) {
        PrayerTimes p = times(d), next = times(d.plusDays(1));
        long sunset = p.maghrib.getTime();
        return map("Imsak", hm(p.fajr.getTime() - 10 * 60_000), "Fajr", hm(p.fajr.getTime()),
                "Sunrise", hm(p.sunrise.getTime()), "Dhuhr", hm(p.dhuhr.getTime()), "Sunset", hm(sunset),
                // Maghrib ~15 min after sunset (approximates the Jafari 4° rule adhan 1.2.1 lacks)
                "Maghrib", hm(sunset + 15 * 60_000),
                "Midnight", hm((sunset + next.fajr.getTime()) / 2));
    }

    static PrayerTimes times(LocalDate d) {
        return new PrayerTimes(coords, new DateComponents(d.getYear(), d.getMonthValue(), d.getDayOfMonth()), PARAMS);
    }

    static String hm(long millis) {
        return time.format(Instant.ofEpochMilli(millis));
    }

    static String hijri(LocalDate d) {
        HijrahDate h = HijrahDate.from(d);
        return String.format("%02d-%02d-%04d", h.get(ChronoField.DAY_OF_MONTH), h.get(ChronoField.MONTH_OF_YEAR), h.get(ChronoField.YEAR));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
