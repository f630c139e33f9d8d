/*
 * Prints three resource ids from the generated R table, then pairs four NoticeView attribute names
 * with their index constants and prints the id stored at each index of the R.styleable.NoticeView
 * array.
 */
import com.sq.common_module.R;

/** Reads the table as a caller does: a few resource ids, and the NoticeView styleable's attributes. */
public class Example {
    public static void main(String[] args) {
        System.out.println("R.layout.activity_splash = " + R.layout.activity_splash);
        System.out.println("R.string.app_name = " + R.string.app_name);
        System.out.println("R.color.app_color_black = " + R.color.app_color_black);

        String[] names = {"delay", "duration", "textColor", "textSize"};
        // Kept in the same order as names, because the loop pairs the two arrays by position.
        int[] indexes = {
            R.styleable.NoticeView_android_delay,
            R.styleable.NoticeView_android_duration,
            R.styleable.NoticeView_android_textColor,
            R.styleable.NoticeView_android_textSize,
        };
        for (int i = 0; i < names.length; i++) {
            int index = indexes[i];
            System.out.printf("NoticeView android:%s index %d -> 0x%08x%n",
                    names[i], index, R.styleable.NoticeView[index]);
        }
    }
}
