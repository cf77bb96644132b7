// Part of the stand-in servers (see StubServer): the file host and web pages the app opens by
// absolute URL: uploaded photos, chat images and voice messages (/files/<name>), placeholder images
// the records point at (one solid colour each), and the FAQ, policy and legal pages (/pages/<name>).
package stubs.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

final class Files {

    private Files() {
    }

    /** Keeps an uploaded file and returns its absolute URL. */
    static String store(StubState state, byte[] bytes, String extension) {
        String name = StubState.uuid() + "." + extension;
        state.files.put(name, bytes);
        return state.baseUrl + "files/" + name;
    }

    static void serve(StubState state, String path, HttpServletRequest request, HttpServletResponse response) throws IOException {
        byte[] bytes;
        String type;
        if (path.startsWith("/files/")) {
            String name = path.substring("/files/".length());
            synchronized (state) {
                bytes = state.files.get(name);
            }
            if (bytes == null && name.endsWith(".png")) bytes = placeholder(name);
            if (bytes == null) {
                response.sendError(404);
                return;
            }
            type = name.endsWith(".png") ? "image/png" : name.endsWith(".aac") ? "audio/aac" : "image/jpeg";
        } else {
            String name = path.substring("/pages/".length());
            boolean en = "en".equals(request.getParameter("lang"));
            String title = en ? name.replace('-', ' ') : name.replace('-', ' ') + " (ខ្មែរ)";
            String body = en ? "This page is served by the local stand-in server." : "ទំព័រនេះបម្រើដោយម៉ាស៊ីនមេជំនួសក្នុងតំបន់។";
            bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1><p>" + body + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        }
        response.setStatus(200);
        response.setContentType(type);
        response.setContentLength(bytes.length);
        response.getOutputStream().write(bytes);
    }

    /** A plain solid square whose colour follows the name, so different things look different. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.85f);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
