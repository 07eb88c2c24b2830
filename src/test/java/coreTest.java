/*
 * Tests core.main end to end through the two fixed files. One test writes a number matrix to
 * recognition.out and expects recognition.jpeg with one pixel per value, every color channel near
 * that value; the other deletes the input and expects IllegalArgumentException and no image.
 */
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * Запускает core.main в рабочем каталоге (target/, см. pom.xml).
 */
public class coreTest {
	File output = new File("recognition.out").getAbsoluteFile();
	File picture = new File("recognition.jpeg").getAbsoluteFile();

	@Test
	public void writesMatrixAsGrayImage() throws Exception {
		// Removing any earlier image means the assertions can only pass on one written by this
		// run.
		picture.delete();
		// 2 строки по 3 значения и пустая строка в конце
		Files.writeString(output.toPath(), "0 255 0\n255 0 255\n\n");
		core.main(new String[0]);

		BufferedImage image = ImageIO.read(picture);
		assertEquals(3, image.getWidth());
		assertEquals(2, image.getHeight());
		int[][] A = { { 0, 255, 0 }, { 255, 0, 255 } };
		for (int i = 0; i < 2; i++)
			for (int j = 0; j < 3; j++) {
				// getRGB takes x then y, so column j comes first.
				int rgb = image.getRGB(j, i);
				// JPEG теряет точность, поэтому сравниваем с допуском
				for (int shift = 0; shift <= 16; shift += 8)
					assertEquals(A[i][j], (rgb >> shift) & 0xFF, 60);
			}
	}

	@Test
	public void missingFileGivesNoImage() throws Exception {
		output.delete();
		picture.delete();
		assertThrows(IllegalArgumentException.class, () -> core.main(new String[0]));
		assertFalse(picture.exists());
	}
}
