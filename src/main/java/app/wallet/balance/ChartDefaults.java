package app.wallet.balance;

import androidx.annotation.NonNull;

import app.data.ChartData;
import app.meta.ChartMeta;
import app.transform.ChartTransformer;
import app.ui.DefaultFormatterA;
import app.ui.DefaultFormatterB;

public final class ChartDefaults implements ChartTransformer {
    public static final ChartDefaults INSTANCE = new ChartDefaults();


    public static final String[] palette = {"#216bd8", "#8ac2fb", "#fad435", "#78d5a9", "#848d9c"};
    public static final DefaultFormatterA defaultFormatterA = new DefaultFormatterA();
    public static final DefaultFormatterB defaultFormatterB = new DefaultFormatterB();

    @NonNull
    @Override
    public ChartData transform(@NonNull ChartData data, @NonNull ChartMeta meta) {
        return data;
    }
}
