import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Scanner;

import javax.imageio.ImageIO;

/**
 * Форматирует матрицу со значениями как изображение и сохраняет его.
 * 
 */
public class core {
    /*
     * 
     * В рабочем каталоге читается матрица recognition.out
     * и создается изображение recognition.jpeg
     * Задачи:
     * 0. Рассчитать размеры матрицы A[N][M] по файлу recognition.out
     * 1. Прочитать матрицу цвета из файла recognition.out
     * 2. Заполнить ей пиксели нового изображения
     * 3. Выгрузить изображение в jpeg.
     */
	public static void main(String[] args) throws IOException {

		// нужно вычислить путь к каталогу для создания файлов входных/выходных данных
		File dir = new File("");
		String WorkingDirectory = null;
		WorkingDirectory = dir.getAbsolutePath();
		// Теперь нужно привести Рабочую директорию к формату путей
		if (WorkingDirectory.contains("\\") == true)
			WorkingDirectory += "\\";
		else
			WorkingDirectory += '/';
		
		String pathOutput = WorkingDirectory + "recognition.out";
		String pathPicture = WorkingDirectory + "recognition.jpeg";
		
		// Теперь открываем файл с данными по изображению
		File output = new File(pathOutput);
		
		// Теперь определяем размеры матрицы построчно
		// 0. Рассчитать размеры матрицы A[N][M] по файлу recognition.out
		

		int N=0;
		int M=0;
		try {
			Scanner outputScr= new Scanner(output);

			// Trailing whitespace-only lines are not counted as rows.
			while (outputScr.hasNext() == true) {
				// Читаем файл построчно
				String temp = outputScr.nextLine();
				String[] tempparse = temp.split(" ");
				// Every row is assumed to hold the same number of single-space-separated values; M
				// keeps the count from the last line read.
				M=tempparse.length;
				N++;
			}
			outputScr.close();			
		} 
		catch (FileNotFoundException e1) {
			// A missing file leaves N and M at 0, and BufferedImage then rejects the zero size.
			e1.printStackTrace();
		}
		
		// Создаем массив соотв. размера
		int[][] A = new int[N][M];
		
		// 1. Прочитать матрицу цвета из файла recognition.out
		try {
			Scanner outputScr = new Scanner(output);
			for (int i=0;i<N;i++)
				for (int j=0;j<M;j++)
					A[i][j]=outputScr.nextInt();
			outputScr.close();
			} 
		catch (FileNotFoundException e) {
			e.printStackTrace();
			}

		// 2. Заполнить ей пиксели нового изображения
		BufferedImage bimage = new BufferedImage(M, N,
				BufferedImage.TYPE_INT_RGB);
		for (int i = 0; i < bimage.getHeight(); i++)
			for (int j = 0; j < bimage.getWidth(); j++) {
				// Each value becomes a gray pixel with equal red, green and blue, so it must lie
				// in 0..255 or Color throws; 128 gives 0x808080.
				Color clr = new Color(A[i][j], A[i][j], A[i][j]);
				// setRGB takes column first, so j is x and i is y.
				bimage.setRGB(j, i, clr.getRGB());

			}
		// 3. Выгрузить изображение в jpeg.
		try {
			// JPEG is lossy, so pixel values read back may differ.
			ImageIO.write(bimage, "jpeg", new File(pathPicture));
		} catch (IOException e) {
			throw e;
		}

	}

}
