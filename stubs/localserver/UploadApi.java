// Stands in for the app's file storage (Qiniu's up host, which can't be had): form uploads and chunked
// uploads (mkblk / bput / mkfile) under an upload token that this server issued; the files are kept in
// memory and served back from /upload/files/{key}, as are the seed's files (uploadFiles: a text, or a picture of one colour).
package localserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

public class UploadApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, ByteArrayOutputStream> blocks = new HashMap<>();

    public UploadApi(Store store) {
        this.store = store;
        for (JsonObject f : store.rows("uploadFiles")) {
            String color = Store.str(f, "color");
            files.put(Store.str(f, "key"), color == null ? Store.str(f, "text").getBytes(StandardCharsets.UTF_8) : picture(color));
        }
    }

    private static byte[] picture(String color) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(Color.decode(color));
        g.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    public void register(Router r) {
        r.post("/", this::form);
        r.post("/mkblk/{size}", this::mkblk);
        r.post("/bput/{ctx}/{offset}", this::bput);
        r.post("/mkfile/{size}/{k1}/{v1}/{k2}/{v2}", this::mkfile);
        r.post("/mkfile/{size}/{k1}/{v1}/{k2}/{v2}/{k3}/{v3}", this::mkfile);
        r.get("/upload/files/{key}", this::file);
    }

    /** A multipart form with the token, an optional key and the file. */
    private Object form(Req req) {
        Map<String, byte[]> parts = multipart(req);
        byte[] token = parts.get("token");
        byte[] file = parts.get("file");
        if (token == null || file == null) {
            return answer(400, error("token 和 file 不能为空"));
        }
        if (!known(new String(token, StandardCharsets.UTF_8))) {
            return answer(401, error("bad token"));
        }
        byte[] key = parts.get("key");
        return stored(req, key == null ? null : new String(key, StandardCharsets.UTF_8), file);
    }

    private Object mkblk(Req req) {
        if (!authorized(req)) {
            return answer(401, error("bad token"));
        }
        // The {size} in the path is never read, so a block's final length is not checked against
        // it, unlike Qiniu, which takes it as the block's full size.
        String ctx = "blk" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        ByteArrayOutputStream block = new ByteArrayOutputStream();
        blocks.put(ctx, block);
        return chunk(req, ctx, block);
    }

    private Object bput(Req req) {
        ByteArrayOutputStream block = blocks.get(req.var("ctx"));
        if (!authorized(req)) {
            return answer(401, error("bad token"));
        }
        if (block == null || block.size() != req.varLong("offset")) {
            return answer(701, error("ctx 或 offset 不正确"));
        }
        return chunk(req, req.var("ctx"), block);
    }

    private Raw chunk(Req req, String ctx, ByteArrayOutputStream block) {
        block.write(req.body, 0, req.body.length);
        CRC32 crc = new CRC32();
        crc.update(req.body);
        JsonObject out = new JsonObject();
        out.addProperty("ctx", ctx);
        // The checksum is the ctx again, unlike Qiniu, which returns a separate checksum of the
        // block.
        out.addProperty("checksum", ctx);
        out.addProperty("crc32", crc.getValue());
        out.addProperty("offset", block.size());
        out.addProperty("host", req.baseUrl());
        out.addProperty("expired_at", System.currentTimeMillis() / 1000 + 86400);
        return answer(200, out);
    }

    /** The body lists the blocks' ctx in order; "/key/{urlsafe base64}" among the path pairs names the file. */
    private Object mkfile(Req req) {
        if (!authorized(req)) {
            return answer(401, error("bad token"));
        }
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (String ctx : req.text().split(",")) {
            ByteArrayOutputStream block = blocks.remove(ctx.trim());
            if (block == null) {
                return answer(701, error("ctx 不正确"));
            }
            all.write(block.toByteArray(), 0, block.size());
        }
        if (all.size() != req.varLong("size")) {
            return answer(400, error("文件大小不符"));
        }
        String key = null;
        // Of the path pairs only key is read; any other pair, such as mimeType or fname, is
        // ignored here, unlike Qiniu, which applies them to the stored file.
        for (int i = 1; i <= 3; i++) {
            if ("key".equals(req.var("k" + i))) {
                key = new String(java.util.Base64.getUrlDecoder().decode(req.var("v" + i)), StandardCharsets.UTF_8);
            }
        }
        return stored(req, key, all.toByteArray());
    }

    private Raw stored(Req req, String key, byte[] data) {
        if (key == null || key.isEmpty()) {
            key = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.currentTimeMillis());
        }
        files.put(key, data);
        JsonObject out = new JsonObject();
        out.addProperty("result", "success");
        out.addProperty("key", key);
        out.addProperty("domain", req.baseUrl() + "/upload/files/");
        return answer(200, out);
    }

    private Object file(Req req) {
        byte[] data = files.get(req.var("key"));
        if (data == null) {
            return answer(404, error("no such file"));
        }
        // Every file goes out as application/octet-stream whatever it holds, unlike Qiniu, which
        // serves the MIME type stored with the file.
        return new Raw(200, "application/octet-stream", data);
    }

    private boolean authorized(Req req) {
        String auth = req.header("Authorization");
        return auth != null && auth.startsWith("UpToken ") && known(auth.substring("UpToken ".length()));
    }

    /** A token that UploadTokenService handed out (ProfileApi keeps them). */
    private boolean known(String token) {
        // A token passes if this server issued it, with no check of its signature or deadline,
        // unlike Qiniu, which rejects a token whose signature fails or whose deadline has passed.
        return store.find("uploadTokens", "token", token) != null;
    }

    private static JsonObject error(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("error", msg);
        return o;
    }

    private static Raw answer(int status, JsonObject body) {
        Raw raw = new Raw(status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
        raw.headers.put("X-Reqid", Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE));
        return raw;
    }

    /** The named parts of a multipart/form-data body. */
    private static Map<String, byte[]> multipart(Req req) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = req.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = req.body;
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headStart);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int nameAt = head.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = head.substring(nameAt + 6, head.indexOf('"', nameAt + 6));
                parts.put(name, Arrays.copyOfRange(body, headEnd + 4, next - 2));
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
