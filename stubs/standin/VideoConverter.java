// Stand-in for a video format converter library (no served pure-Java package converts MP4 <-> MKV
// with audio): runs the machine's ffmpeg (Debian package "ffmpeg"; path setting -Dffmpeg.path).
// The output container follows the output file's extension (.mp4 or .mkv); streams are copied
// as they are, and re-encoded only when the new container cannot hold them.
package standin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public final class VideoConverter {

    private VideoConverter() {
    }

    public static void convert(File in, File out) throws IOException {
        String ffmpeg = System.getProperty("ffmpeg.path", "ffmpeg");
        String error = run(Arrays.asList(ffmpeg, "-y", "-v", "error", "-i", in.getPath(), "-map", "0:v", "-map", "0:a?", "-c", "copy", out.getPath()));
        if (error != null) error = run(Arrays.asList(ffmpeg, "-y", "-v", "error", "-i", in.getPath(), out.getPath()));
        if (error != null) {
            out.delete();
            throw new IOException(error);
        }
    }

    /** Runs ffmpeg; returns null on success, else what it said. */
    private static String run(List<String> command) throws IOException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        try {
            return process.waitFor() == 0 ? null : "ffmpeg: " + output;
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            throw new IOException("interrupted", e);
        }
    }
}
