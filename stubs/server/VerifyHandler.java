// Stands in for the API server's verify upload: keeps the posted photos (multipart parts) under api.dir/verify/, one
// folder an upload, and accepts them only when there is one or more and each is an image.
package server;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

class VerifyHandler {

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    static Object upload(ApiServer.Request request) throws Exception {
        String type = request.exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = BOUNDARY.matcher(type == null ? "" : type);
        if (!boundary.find()) {
            throw new ApiServer.Failure(400, "not a multipart upload");
        }
        File verifyDir = new File(ApiServer.dir(), "verify");
        verifyDir.mkdirs();
        File folder = Files.createTempDirectory(verifyDir.toPath(), "upload").toFile();
        // ISO-8859-1 keeps every byte as one char, so the parts split on the boundary as text.
        String body = "\r\n" + new String(request.body, StandardCharsets.ISO_8859_1);
        String[] parts = body.split(Pattern.quote("\r\n--" + boundary.group(1)));
        int photos = 0;
        boolean allImages = true;
        for (int i = 1; i < parts.length - 1; i++) {
            int split = parts[i].indexOf("\r\n\r\n");
            Matcher name = FILENAME.matcher(parts[i].substring(0, Math.max(split, 0)));
            if (split < 0 || !name.find()) {
                continue;
            }
            byte[] content = parts[i].substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
            Files.write(new File(folder, new File(name.group(1)).getName()).toPath(), content);
            photos++;
            allImages &= isImage(content);
        }
        if (photos == 0 || !allImages) {
            throw new ApiServer.Failure(1, photos == 0 ? "no photos" : "not an image");
        }
        return photos;
    }

    private static boolean isImage(byte[] content) throws IOException {
        return ImageIO.read(new ByteArrayInputStream(content)) != null;
    }
}
