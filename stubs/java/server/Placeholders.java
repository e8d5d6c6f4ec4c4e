// Part of the server stand-in (see ApiServer): stands in for the image and audio hosts the screens
// load from (cards.example, media.example, srvnew.example, ...). Every path gets a plain placeholder
// made here: a short silent WAV for an audio path, else a small solid-colour PNG.
package server;

import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class Placeholders {
    private static final int RATE = 8000;

    private Placeholders() {
    }

    static void send(HttpExchange ex, String path) throws IOException {
        String name = path.toLowerCase();
        boolean audio = name.endsWith(".mp3") || name.endsWith(".wav") || name.endsWith(".m4a") || name.endsWith(".aac");
        byte[] out = audio ? silentWav() : png(path);
        ex.getResponseHeaders().add("Content-Type", audio ? "audio/wav" : "image/png");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
    }

    /** A 64x64 PNG of one colour, chosen from the path so different images look different. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.4f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bos);
        return bos.toByteArray();
    }

    /** One second of 8 kHz 8-bit mono silence. */
    private static byte[] silentWav() {
        ByteBuffer b = ByteBuffer.allocate(44 + RATE).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + RATE).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE)
                .putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes()).putInt(RATE);
        for (int i = 0; i < RATE; i++) {
            b.put((byte) 128);
        }
        return b.array();
    }
}
