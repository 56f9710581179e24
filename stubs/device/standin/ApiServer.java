/*
 * One static instance is created by start, which binds it to the port of the weather_base_url
 * string; if that port is already bound, the instance is still returned, with a null server. Each
 * handler reads the query pairs, builds its body, and passes it to answer. The body builders,
 * weather, newsList and newsDetail, depend only on their arguments and the current date, so
 * repeated requests on the same day get the same text. Weather fields come from mix, which hashes
 * the city, the epoch day and a per-field salt. When a builder returns null, answer sends a 404
 * with no body.
 */
package standin;

import android.content.Context;
import android.net.Uri;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import com.tordatec.haotq.R;

/**
 * Stand-in for the weather and news servers the app calls (they can't be had here): one small
 * HTTP server on 127.0.0.1 that computes every answer from the request and today's date.
 * <ul>
 * <li>GET /WeatherApi?city=NAME: the weather XML of a county of res/xml/city_china.xml (5 forecast
 * days, yesterday, environment, 8 life indexes); an empty or unknown city gets the error form.</li>
 * <li>GET /news/list?channel=ID&amp;offset=N&amp;size=M: items N.. of a channel as JSON (empty past
 * the end); the first item carries the slider's ads.</li>
 * <li>GET /news/detail?postid=ID: one article, its images marked by refs in the body.</li>
 * <li>GET /news/img/NAME.png: a plain image whose colour comes from its name.</li>
 * </ul>
 */
public class ApiServer {

    public static final String[] TYPES = {"晴", "多云", "阴", "小雨", "中雨", "雷阵雨", "小雪", "雾"};
    public static final String[] WINDS = {"南风", "西南风", "西风", "西北风", "北风", "东北风", "东风", "东南风"};
    public static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    public static final String[] INDEXES = {"穿衣指数", "感冒指数", "紫外线强度指数", "空气污染扩散条件指数",
            "晨练指数", "运动指数", "洗车指数", "雨伞指数"};
    /** The news channels the app opens, and how many items each holds. */
    public static final Map<String, String> CHANNELS = new LinkedHashMap<>();
    public static final int CHANNEL_SIZE = 45;

    static {
        CHANNELS.put("T1348648517839", "娱乐");
        CHANNELS.put("T1348647909107", "头条");
    }

    private static ApiServer sRunning;

    public final Set<String> cities = readCounties(new File("src/main/res/xml/city_china.xml"));
    public HttpServer server;

    /**
     * Starts the server on the port of the app's weather_base_url, once: later calls (and other
     * Robolectric sandboxes of this JVM, whose copy of this class finds the port taken) use the
     * running one, whose answers are the same.
     */
    public static synchronized ApiServer start(Context context) throws IOException {
        if (sRunning == null) {
            sRunning = new ApiServer();
            try {
                sRunning.listen(Uri.parse(context.getString(R.string.weather_base_url)).getPort());
            } catch (BindException alreadyServed) {
                sRunning.server = null;
            }
        }
        return sRunning;
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/WeatherApi", exchange -> answer(exchange, "text/xml", weather(query(exchange).get("city"), LocalDate.now())));
        server.createContext("/news/list", exchange -> {
            Map<String, String> q = query(exchange);
            answer(exchange, "application/json", newsList(base(exchange), q.get("channel"),
                    Integer.parseInt(q.getOrDefault("offset", "0")), Integer.parseInt(q.getOrDefault("size", "10"))));
        });
        server.createContext("/news/detail", exchange -> answer(exchange, "application/json", newsDetail(base(exchange), query(exchange).get("postid"))));
        server.createContext("/news/img/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/news/img/".length());
            byte[] png = png(120, 80, 0xFF000000 | (name.hashCode() & 0xFFFFFF));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
    }

    // ------------------------------------------------------------------ weather

    public static Set<String> readCounties(File xml) {
        Set<String> names = new LinkedHashSet<>();
        try {
            NodeList counties = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml)
                    .getElementsByTagName("county");
            for (int i = 0; i < counties.getLength(); i++) {
                names.add(((Element) counties.item(i)).getAttribute("name"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + xml, e);
        }
        return names;
    }

    private static int mix(String city, long day, int salt) {
        int h = city.hashCode() * 31 + (int) day * 17 + salt * 101;
        h ^= h >>> 13;
        h *= 0x5bd1e995;
        return Math.abs(h ^ (h >>> 15));
    }

    /** The city's mean temperature of the day: the same all day, varying from day to day. */
    public static int meanTemp(String city, LocalDate date) {
        return Math.floorMod(city.hashCode(), 34) - 14 + mix(city, date.toEpochDay(), 1) % 5 - 2;
    }

    /** The weather XML of a city for a date, or the error form for an unknown city. */
    public String weather(String city, LocalDate today) {
        if (city == null || !cities.contains(city)) {
            return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<error>invilad-citykey</error>";
        }
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<resp>");
        LocalDate yesterday = today.minusDays(1);
        int mean = meanTemp(city, today);
        int todayType = mix(city, today.toEpochDay(), 2) % TYPES.length;
        int aqi = 20 + mix(city, today.toEpochDay(), 3) % 260;
        tag(x, "city", city);
        tag(x, "updatetime", String.format("%02d:00", LocalDateTime.now().getHour()));
        tag(x, "wendu", String.valueOf(mean));
        tag(x, "fengli", (1 + mix(city, today.toEpochDay(), 4) % 5) + "级");
        tag(x, "shidu", (30 + mix(city, today.toEpochDay(), 5) % 60) + "%");
        tag(x, "fengxiang", WINDS[mix(city, today.toEpochDay(), 6) % WINDS.length]);
        x.append("<environment>");
        tag(x, "aqi", String.valueOf(aqi));
        tag(x, "quality", aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染"
                : aqi <= 200 ? "中度污染" : aqi <= 250 ? "重度污染" : "严重污染");
        x.append("</environment><yesterday>");
        tag(x, "date_1", dayText(yesterday));
        tag(x, "high_1", "高温 " + (meanTemp(city, yesterday) + 4) + "℃");
        tag(x, "low_1", "低温 " + (meanTemp(city, yesterday) - 4) + "℃");
        for (String part : new String[]{"day_1", "night_1"}) {
            x.append('<').append(part).append('>');
            tag(x, "type_1", TYPES[mix(city, yesterday.toEpochDay(), part.length()) % TYPES.length]);
            tag(x, "fx_1", WINDS[mix(city, yesterday.toEpochDay(), 7) % WINDS.length]);
            tag(x, "fl_1", (1 + mix(city, yesterday.toEpochDay(), 8) % 5) + "级");
            x.append("</").append(part).append('>');
        }
        x.append("</yesterday><forecast>");
        for (int i = 0; i < 5; i++) {
            LocalDate day = today.plusDays(i);
            int dayMean = i == 0 ? mean : meanTemp(city, day);
            x.append("<weather>");
            tag(x, "date", dayText(day));
            tag(x, "high", "高温 " + (dayMean + 4) + "℃");
            tag(x, "low", "低温 " + (dayMean - 4) + "℃");
            for (String part : new String[]{"day", "night"}) {
                x.append('<').append(part).append('>');
                tag(x, "type", i == 0 && part.equals("day") ? TYPES[todayType]
                        : TYPES[mix(city, day.toEpochDay(), part.length()) % TYPES.length]);
                tag(x, "fengxiang", WINDS[mix(city, day.toEpochDay(), 9) % WINDS.length]);
                tag(x, "fengli", (1 + mix(city, day.toEpochDay(), 10) % 5) + "级");
                x.append("</").append(part).append('>');
            }
            x.append("</weather>");
        }
        x.append("</forecast><zhishus>");
        boolean wet = TYPES[todayType].contains("雨") || TYPES[todayType].contains("雪");
        String[] values = {mean < 5 ? "寒冷" : mean < 15 ? "较冷" : mean < 25 ? "舒适" : "炎热",
                mean < 10 ? "易发" : "少发", TYPES[todayType].equals("晴") ? "强" : "弱",
                aqi <= 100 ? "良" : "较差", wet ? "不宜" : "适宜", wet ? "较不宜" : "适宜",
                wet ? "不宜" : "较适宜", wet ? "带伞" : "不带伞"};
        for (int i = 0; i < INDEXES.length; i++) {
            x.append("<zhishu>");
            tag(x, "name", INDEXES[i]);
            tag(x, "value", values[i]);
            tag(x, "detail", city + "今天" + TYPES[todayType] + "，" + mean + "℃，" + INDEXES[i] + "：" + values[i] + "。");
            x.append("</zhishu>");
        }
        return x.append("</zhishus></resp>").toString();
    }

    private static String dayText(LocalDate day) {
        return day.getDayOfMonth() + "日" + WEEK[day.getDayOfWeek().getValue() - 1];
    }

    private static void tag(StringBuilder x, String name, String value) {
        x.append('<').append(name).append('>').append(value).append("</").append(name).append('>');
    }

    // ------------------------------------------------------------------ news

    /** Items offset..offset+size-1 of a channel (fewer at its end), or null for an unknown one. */
    public String newsList(String base, String channel, int offset, int size) {
        String name = CHANNELS.get(channel);
        if (name == null) {
            return null;
        }
        StringBuilder json = new StringBuilder("[");
        for (int i = offset; i < Math.min(offset + size, CHANNEL_SIZE); i++) {
            String postid = channel + "_" + i;
            if (json.length() > 1) json.append(',');
            json.append("{\"postid\":\"").append(postid)
                    .append("\",\"title\":\"").append(name).append("新闻第").append(i + 1).append("条")
                    .append("\",\"source\":\"").append(name).append("频道#").append(i % 3 + 1)
                    .append("\",\"ptime\":\"").append(LocalDate.now().minusDays(i / 10)).append(" 0").append(i % 10).append(":00:00")
                    .append("\",\"imgsrc\":\"").append(base).append("news/img/").append(postid).append(".png")
                    .append("\",\"skipType\":\"").append(i % 7 == 5 ? "special" : "").append('"');
            if (i % 4 == 2) {
                json.append(",\"imgextra\":[");
                for (int k = 1; k <= 2; k++) {
                    json.append(k > 1 ? "," : "").append("{\"imgsrc\":\"").append(base).append("news/img/").append(postid).append('x').append(k).append(".png\"}");
                }
                json.append(']');
            }
            if (i == 0) {
                json.append(",\"ads\":[");
                for (int k = 0; k < 3; k++) {
                    json.append(k > 0 ? "," : "").append("{\"title\":\"").append(name).append("推荐").append(k + 1)
                            .append("\",\"imgsrc\":\"").append(base).append("news/img/").append(channel).append("_ad").append(k).append(".png\"}");
                }
                json.append(']');
            }
            json.append('}');
        }
        return json.append(']').toString();
    }

    /** The article of a post id: two paragraphs, each followed by an image ref. */
    public String newsDetail(String base, String postid) {
        int cut = postid == null ? -1 : postid.lastIndexOf('_');
        if (cut < 0 || !CHANNELS.containsKey(postid.substring(0, cut))) {
            return null;
        }
        String name = CHANNELS.get(postid.substring(0, cut));
        int index = Integer.parseInt(postid.substring(cut + 1));
        return "{\"title\":\"" + name + "新闻第" + (index + 1) + "条\",\"source\":\"" + name + "频道#" + (index % 3 + 1)
                + "\",\"ptime\":\"" + LocalDate.now() + "\",\"body\":\"<p>" + name + "新闻第" + (index + 1)
                + "条的正文。</p><!--IMG#0--><p>第二段。</p><!--IMG#1-->\",\"img\":["
                + "{\"ref\":\"<!--IMG#0-->\",\"src\":\"" + base + "news/img/" + postid + "_0.png\"},"
                + "{\"ref\":\"<!--IMG#1-->\",\"src\":\"" + base + "news/img/" + postid + "_1.png\"}]}";
    }

    /** A PNG of one colour. */
    public static byte[] png(int width, int height, int argb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < height; y++) {
                    z.write(0);
                    for (int x = 0; x < width; x++) {
                        z.write(new byte[]{(byte) (argb >> 16), (byte) (argb >> 8), (byte) argb, (byte) (argb >>> 24)});
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, (byte) (width >> 8), (byte) width, 0, 0, (byte) (height >> 8), (byte) height, 8, 6, 0, 0, 0});
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    // ------------------------------------------------------------------ http

    private static String base(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return q;
    }

    private static void answer(HttpExchange exchange, String type, String body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
