package androidx.lifecycle;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.graphics.drawable.Animatable;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;

import app.datetime.DateTimeFormat;
import app.datetime.DefaultDateTimeFormat;
import app.datetime.GbDateTimeFormat;
import app.datetime.MxDateTimeFormat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static helpers shared by the screens: sizes, snackbars, dialogs, keyboard, navigation results,
 * upload parts, LiveData and paging shortcuts, and the locale's date-time patterns. The forms that
 * end in an int mask take the default-argument mask the callers pass: a set bit means that argument
 * was left at its default.
 */
public final class y0_2 {

    private y0_2() {
    }

    /** Starts the image's drawable when it is an animation (a progress indicator). */
    public static void a(ImageView imageView) {
        Object drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    /** Converts dp to whole pixels with the system display density. */
    public static int u(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Shows the message in a snackbar on the view. Bit 1 of the mask means the error flag was left
     * at its default, false. The callers pass the flag for errors; no different look for it is
     * known, so both kinds show the same snackbar.
     */
    public static void A0(View view, String message, boolean isError, int mask) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        shown.put(view, new java.lang.ref.WeakReference<>(snackbar));
        snackbar.show();
    }

    /** The snackbar that A0 last showed for each view, while it may be on screen. */
    private static final java.util.Map<View, java.lang.ref.WeakReference<Snackbar>> shown = new java.util.WeakHashMap<>();

    /** Takes the snackbar that A0 last showed for the view off the screen (its message no longer holds). */
    public static void dismissShown(View view) {
        java.lang.ref.WeakReference<Snackbar> snackbar = shown.remove(view);
        if (snackbar != null && snackbar.get() != null) {
            snackbar.get().dismiss();
        }
    }

    /** Same as A0 with the message taken from a string resource. */
    public static void z0(View view, int messageRes, boolean isError, int mask) {
        A0(view, view.getContext().getString(messageRes), isError, mask);
    }

    /**
     * Same as z0 with the show options of the caller; DEFAULT (the only option) is the plain
     * snackbar. The second flag is passed false by the one caller and changes nothing shown.
     */
    public static void x0(View view, int messageRes, boolean isError, boolean unused, base.SnackbarOptions options) {
        A0(view, view.getContext().getString(messageRes), isError, 0);
    }

    /** Resolves a colour attribute against the context's theme. */
    public static int X(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /** The date-time patterns for the device's country. */
    public static DateTimeFormat O() {
        return c0(Locale.getDefault().getCountry());
    }

    /** GB and MX have their own patterns; every other country uses the defaults. */
    public static DateTimeFormat c0(String country) {
        switch (country) {
            case "GB":
                return new GbDateTimeFormat();
            case "MX":
                return new MxDateTimeFormat();
            default:
                return new DefaultDateTimeFormat();
        }
    }

    /** Confirm dialog with OK and Cancel; onConfirm runs on OK. */
    public static void j0(Context context, int title, int message, Function0<?> onConfirm) {
        j0(context, title, message, onConfirm, null, 0, 0, 120);
    }

    /**
     * Confirm dialog: onConfirm runs on the positive button, onCancel (if any) on the negative one.
     * Mask bit 3 leaves out the cancel action, bits 4 and 5 give the OK and Cancel texts.
     */
    public static void j0(Context context, int title, int message, Function0<?> onConfirm,
            Function0<?> onCancel, int positiveText, int negativeText, int mask) {
        Function0<?> cancel = (mask & 8) != 0 ? null : onCancel;
        int positive = (mask & 16) != 0 ? android.R.string.ok : positiveText;
        int negative = (mask & 32) != 0 ? android.R.string.cancel : negativeText;
        new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(negative, (dialog, which) -> {
                    if (cancel != null) {
                        cancel.invoke();
                    }
                })
                .show();
    }

    /**
     * Date picker dialog opening on initial (today when null). The picked day goes to onDateSet as a
     * Calendar that keeps the current time of day. The mask (callers pass 10) changes nothing here.
     */
    public static void m0(Context context, Function1<? super Calendar, Unit> onDateSet, Calendar initial,
            int mask) {
        Calendar start = initial != null ? initial : Calendar.getInstance();
        new DatePickerDialog(context, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            onDateSet.invoke(picked);
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Caches the paged flow in the scope; the cached flow is a shared flow. */
    @SuppressWarnings("unchecked")
    public static <T> SharedFlow<PagingData<T>> d(Flow<PagingData<T>> flow, CoroutineScope scope) {
        return (SharedFlow<PagingData<T>>) CachedPagingDataKt.cachedIn(flow, scope);
    }

    /** Emits only values that differ from the previous one. */
    public static <T> MediatorLiveData<T> i(LiveData<T> source) {
        return (MediatorLiveData<T>) Transformations.distinctUntilChanged(source);
    }

    /** Maps each value of the source through the function. */
    public static <X, Y> MediatorLiveData<Y> g0(LiveData<X> source, Function1<X, Y> transform) {
        return (MediatorLiveData<Y>) Transformations.map(source, transform);
    }

    /** Hands the value back to the previous screen under the key. */
    public static <T> void t0(Fragment fragment, T value, String key) {
        NavBackStackEntry entry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
        if (entry != null) {
            entry.getSavedStateHandle().set(key, value);
        }
    }

    /** Observes the result a following screen hands back under the key. */
    public static <T> void i0(Fragment fragment, String key, Function1<? super T, Unit> onResult) {
        NavBackStackEntry entry = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
        if (entry != null) {
            entry.getSavedStateHandle().<T>getLiveData(key).observe(fragment.getViewLifecycleOwner(), onResult::invoke);
        }
    }

    /** Forwards query text changes while the lifecycle is at least started. */
    public static void t(SearchView searchView, Lifecycle lifecycle, Function1<? super String, Unit> onQuery) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    onQuery.invoke(newText != null ? newText : "");
                }
                return true;
            }
        });
    }

    /** Whether the text is a web address. */
    public static boolean e0(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /** Hides the soft keyboard; the focused view, when given, also loses its focus. */
    public static void Z(View view, View focused) {
        InputMethodManager manager = view.getContext().getSystemService(InputMethodManager.class);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (focused != null) {
            focused.clearFocus();
        }
    }

    /** Shows the soft keyboard for the view. */
    public static void w0(View view) {
        InputMethodManager manager = view.getContext().getSystemService(InputMethodManager.class);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** A plain-text multipart field. */
    public static RequestBody U(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    /** A multipart file part under the given name. */
    public static MultipartBody.Part a0(File file, String name) {
        return MultipartBody.Part.createFormData(name, file.getName(),
                RequestBody.create(file, MediaType.parse("multipart/form-data")));
    }

    /** The enum constant of the type named value, or the default when none is. */
    public static <T extends Enum<T>> T G0(KClass<T> type, String value, T defaultValue) {
        T[] constants = JvmClassMappingKt.getJavaClass(type).getEnumConstants();
        if (constants != null) {
            for (T constant : constants) {
                if (constant.name().equals(value)) {
                    return constant;
                }
            }
        }
        return defaultValue;
    }

    /**
     * Reads an API timestamp (date and time as in isoDateTimePattern; fractions and a trailing zone
     * letter are ignored) as a time in the given zone.
     */
    public static Date C0(String timestamp, TimeZone timeZone) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(O().isoDateTimePattern, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.parse(timestamp);
    }

    /**
     * The UTC timestamp in the pattern, in the device's zone, or in UTC when toUtc is set. Bit 1 of
     * the mask means the pattern was left at its default, the locale's date with year; bit 2 means
     * toUtc was left at its default, false.
     */
    public static String z(String timestamp, String pattern, boolean toUtc, int mask) throws ParseException {
        if ((mask & 2) != 0) {
            pattern = O().getShortDayMonthYearPattern();
        }
        if ((mask & 4) != 0) {
            toUtc = false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(toUtc ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
        return format.format(C0(timestamp, TimeZone.getTimeZone("UTC")));
    }

    /**
     * The UTC timestamp in the pattern, in the device's zone, or in UTC when toUtc is set; a text
     * that is no API timestamp (empty, or already formatted for display, as the stream rows' times
     * are when AnnouncementAdapter formats them) is given back as it is.
     */
    public static String B(String timestamp, String pattern, boolean toUtc) {
        try {
            return z(timestamp, pattern, toUtc, 0);
        } catch (ParseException e) {
            return timestamp;
        }
    }

    /** The time of day of the UTC timestamp, in the device's zone (12-hour with am/pm). */
    public static String M(String timestamp) throws ParseException {
        return z(timestamp, O().getTimeAmPmPattern(), false, 0);
    }

    /** The date with year of the UTC timestamp, in the device's zone. */
    public static String R(String timestamp) throws ParseException {
        return z(timestamp, O().getShortDayMonthYearPattern(), false, 0);
    }

    /** The day and month of the UTC timestamp, in the device's zone, with the locale's names. */
    public static String Q(String timestamp, Locale locale) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(O().getShortDayMonthPattern(), locale);
        format.setTimeZone(TimeZone.getDefault());
        return format.format(C0(timestamp, TimeZone.getTimeZone("UTC")));
    }

    /**
     * A size in bytes, given as text, in whole KB, MB or GB (integer division); text that is not a
     * number is returned as it is.
     */
    public static String f0(String size) {
        long bytes;
        try {
            bytes = Long.parseLong(size);
        } catch (NumberFormatException e) {
            return size;
        }
        if (bytes < 1048576L) {
            return bytes / 1024 + " KB";
        }
        if (bytes < 1073741824L) {
            return bytes / 1048576 + " MB";
        }
        return bytes / 1073741824L + " GB";
    }

    /** The file name to download under: the given name, or an empty name when there is none. */
    public static String q0(String fileName) {
        return fileName == null ? "" : fileName;
    }

    /**
     * Copies the content behind a picked or cropped Uri into a new file in the app's cache
     * directory (named after the current time, with the extension of the content type when it is
     * known), so the image can be edited and uploaded from a local file.
     */
    public static File S(Context context, Uri uri) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + (extension != null ? "." + extension : ""));
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             OutputStream output = new FileOutputStream(file)) {
            if (input != null) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    /** Confirm dialog with OK and Cancel; onConfirm runs on OK, onCancel on Cancel. */
    public static void j0(Context context, int title, int message, Function0<?> onConfirm, Function0<?> onCancel) {
        j0(context, title, message, onConfirm, onCancel, 0, 0, 48);
    }

    /** Reads a timestamp the API sends, or null when it is none the app knows. */
    private static Date parseOrNull(String timestamp) {
        if (timestamp == null) {
            return null;
        }
        try {
            return C0(timestamp, TimeZone.getTimeZone("UTC"));
        } catch (ParseException e) {
            return null;
        }
    }

    /** The date in the pattern and locale, in the device's zone or in UTC when toUtc is set; "" for none. */
    private static String format(Date date, String pattern, boolean toUtc, Locale locale) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(toUtc ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
        return format.format(date);
    }

    /**
     * The UTC timestamp in the pattern, in the device's zone; bit 1 of the mask (or no pattern) gives
     * the locale's date with year. Unreadable timestamps give "".
     */
    public static String C(String timestamp, String pattern, int mask) {
        String used = (mask & 1) != 0 || pattern == null ? O().getShortDayMonthYearPattern() : pattern;
        return format(parseOrNull(timestamp), used, false, Locale.getDefault());
    }

    /** The UTC timestamp in the pattern and locale, in the device's zone, or in UTC when toUtc is set. */
    public static String G(String timestamp, String pattern, boolean toUtc, Locale locale) {
        return format(parseOrNull(timestamp), pattern, toUtc, locale);
    }

    /**
     * The date of the UTC timestamp in the device's zone: with the year when withYear is set, day
     * and month only otherwise. The leading int is the callers' default-argument mask.
     */
    public static String K(int mask, String timestamp, boolean withYear) {
        DateTimeFormat patterns = O();
        return format(parseOrNull(timestamp), withYear ? patterns.getShortDayMonthYearPattern()
                : patterns.getShortDayMonthPattern(), false, Locale.getDefault());
    }

    /**
     * The date with year of the timestamp. Bit 2 of the mask means the timestamp is already in the
     * device's zone (a picked time); otherwise it is read as UTC.
     */
    public static String L(int mask, String timestamp) {
        Date date = (mask & 2) != 0 ? parseLocal(timestamp) : parseOrNull(timestamp);
        return format(date, O().getShortDayMonthYearPattern(), false, Locale.getDefault());
    }

    /** The time of day (12-hour with am/pm) of the timestamp; isLocal: it is already in the device's zone. */
    public static String N(String timestamp, boolean isLocal) {
        Date date = isLocal ? parseLocal(timestamp) : parseOrNull(timestamp);
        return format(date, O().getTimeAmPmPattern(), false, Locale.getDefault());
    }

    /** Reads a timestamp written in the device's zone, or null. */
    private static Date parseLocal(String timestamp) {
        if (timestamp == null) {
            return null;
        }
        try {
            return C0(timestamp, TimeZone.getDefault());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The date of the UTC timestamp as the date fields show it (datePattern), in the device's zone
     * when fromUtc is set (else as written), in UTC when toUtc is set.
     */
    public static String J(String timestamp, boolean fromUtc, boolean toUtc) {
        Date date = fromUtc ? parseOrNull(timestamp) : parseLocal(timestamp);
        return format(date, O().datePattern, toUtc, Locale.getDefault());
    }

    /** The UTC timestamp in milliseconds since the epoch; 0 when unreadable. */
    public static long q(String timestamp) {
        Date date = parseOrNull(timestamp);
        return date != null ? date.getTime() : 0L;
    }

    /** The date with year of the UTC timestamp, in the device's zone. */
    public static String r(String timestamp) {
        return format(parseOrNull(timestamp), O().getShortDayMonthYearPattern(), false, Locale.getDefault());
    }

    /**
     * The date with year of the UTC timestamp, in the device's zone (as r): the events card's start /
     * end date texts (EventPagingSource).
     */
    public static String A(String timestamp) {
        return r(timestamp);
    }

    /** The time of day (12-hour with am/pm) of the UTC timestamp, in the device's zone. */
    public static String H(String timestamp) {
        return format(parseOrNull(timestamp), O().getTimeAmPmPattern(), false, Locale.getDefault());
    }

    /** The UTC timestamp as a calendar in the device's zone; null when unreadable. */
    public static Calendar E0(String timestamp) {
        Date date = parseOrNull(timestamp);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** The calendar's date with year; "" for none. */
    public static String x(Calendar calendar) {
        return calendar == null ? "" : format(calendar.getTime(), O().getShortDayMonthYearPattern(), false, Locale.getDefault());
    }

    /** The calendar's time of day (12-hour with am/pm); "" for none. */
    public static String F(Calendar calendar) {
        return calendar == null ? "" : format(calendar.getTime(), O().getTimeAmPmPattern(), false, Locale.getDefault());
    }

    /**
     * Milliseconds as an API timestamp (isoDateTimePattern), in UTC when toUtc is set, else in the
     * device's zone. The mask (callers pass 2: pattern left at its default) changes nothing more.
     */
    public static String s(long millis, boolean toUtc, int mask) {
        return format(new Date(millis), O().isoDateTimePattern, toUtc, Locale.getDefault());
    }

    /** A date typed in the pattern, as the API's date (yyyy-MM-dd); the text as is when unreadable. */
    public static String k(String text, String pattern) {
        return reformat(text, pattern, O().datePattern, Locale.getDefault());
    }

    /** A time typed in the pattern, as the API's 24-hour time (HH:mm); the text as is when unreadable. */
    public static String o(String text, String pattern) {
        return reformat(text, pattern, O().timeFormat24Pattern, Locale.getDefault());
    }

    /** A time read in the pattern, shown in the locale's 12-hour form; the text as is when unreadable. */
    public static String l(String time, String pattern, Locale locale) {
        return reformat(time, pattern, O().getTimeAmPmPattern(), locale);
    }

    private static String reformat(String text, String from, String to, Locale locale) {
        if (text == null) {
            return null;
        }
        try {
            Date date = new SimpleDateFormat(from, locale).parse(text);
            return date != null ? new SimpleDateFormat(to, locale).format(date) : text;
        } catch (ParseException e) {
            return text;
        }
    }

    /** Hour and minute of a time text (24-hour, or 12-hour with am/pm); a part that is unreadable is null. */
    public static Pair<Integer, Integer> I(String text) {
        DateTimeFormat patterns = O();
        for (String pattern : new String[] {patterns.getTimeAmPmPattern(), patterns.timeFormat24Pattern}) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    return new Pair<>(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                }
            } catch (ParseException | NullPointerException e) {
                // next pattern
            }
        }
        return new Pair<>(null, null);
    }

    /** Time picker dialog opening on the hour and minute (0 for none), in the device's 12/24-hour setting. */
    public static void n0(Context context, TimePickerDialog.OnTimeSetListener listener, Integer hour, Integer minute) {
        new TimePickerDialog(context, listener, hour != null ? hour : 0, minute != null ? minute : 0,
                android.text.format.DateFormat.is24HourFormat(context)).show();
    }

    /** The view's background (a plain one when it has none) tinted with the colour resource. */
    public static Drawable W(int colorRes, View view) {
        int color = ContextCompat.getColor(view.getContext(), colorRes);
        Drawable background = view.getBackground();
        if (background == null) {
            return new ColorDrawable(color);
        }
        Drawable tinted = DrawableCompat.wrap(background.mutate());
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }

    /** The audio file as the upload's multipart part (field "audio"). */
    public static MultipartBody.Part c(File file) {
        return MultipartBody.Part.createFormData("audio", file.getName(),
                RequestBody.create(file, MediaType.parse("audio/*")));
    }

    /** The app's pictures directory (app-specific external storage; the cache directory when there is none). */
    public static String v(Fragment fragment) {
        File directory = fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return (directory != null ? directory : fragment.requireContext().getCacheDir()).getAbsolutePath();
    }

    /** Writes the bitmap as a JPEG named name into the directory; null when it cannot be written. */
    public static File D0(Bitmap bitmap, String name, String directory) {
        File file = new File(directory, name);
        try (OutputStream output = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** Opens the system's create-document screen to save the attachment under its file name. */
    public static void f(ActivityResultLauncher<String> launcher, String fileName, String mimeType) {
        launcher.launch(q0(fileName));
    }

    /** Applies the theme to the activity; lightStatusBar gives dark status bar icons. */
    public static void s0(Activity activity, int themeRes, boolean lightStatusBar) {
        activity.setTheme(themeRes);
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(lightStatusBar);
    }

    /**
     * The media access notice before an image picker opens (the create screen's image buttons,
     * StartForResultClickListener): app.ui.extensions.showPermissionDialogOrRun under this name.
     */
    public static void b0(Context context, boolean dialogShown, androidx.fragment.app.FragmentManager fragmentManager,
            kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        app.ui.extensions.DialogExtensionsKt.showPermissionDialogOrRun(context, dialogShown, fragmentManager, action);
    }
}
