// Stand-in for the acrostic poem web service at VerseParticularsActivity.CANGTOUSHI_URL, which
// can't be reached here. Run: java stubs/CangtoushiStub.java [port] (8080 if none, a free one if 0),
// then point the app's JVM at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
// It reads the posted form (id = the head characters, id1 = characters a line, id2 = 1 藏头 /
// 2 藏尾 / 3 藏中), writes one line per head character with that character in that place and the
// rest drawn from its pool, and answers HTML whose first <a> holds the poem.

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CangtoushiStub {

    private static final String POOL = "山水风月花云春秋江天雨雪松竹梅兰清明夜色归人远长歌酒醉落日孤舟千里万家青白红鸟鸣烟柳寒霜";

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            byte[] answer = ("<html><body><a href=\"#\">" + compose(form) + "</a></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.out.println("CangtoushiStub listening on 127.0.0.1:" + server.getAddress().getPort());
    }

    static String compose(Map<String, String> form) {
        String heads = form.getOrDefault("id", "");
        int length = Integer.parseInt(form.getOrDefault("id1", "5"));
        int mode = Integer.parseInt(form.getOrDefault("id2", "1"));
        int place = mode == 2 ? length - 1 : mode == 3 ? length / 2 : 0;
        Random random = new Random();
        StringBuilder poem = new StringBuilder();
        for (int i = 0; i < heads.length(); i++) {
            for (int j = 0; j < length; j++) {
                poem.append(j == place ? heads.charAt(i) : POOL.charAt(random.nextInt(POOL.length())));
            }
            poem.append(i % 2 == 0 && i < heads.length() - 1 ? '，' : '。');
        }
        return poem.toString();
    }
}
