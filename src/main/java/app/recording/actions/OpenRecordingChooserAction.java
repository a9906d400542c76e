/*
 * Opens a recording's file in an external video app. It builds a content URI for the file through
 * FileProvider, wraps an ACTION_VIEW intent for that URI in a system chooser and starts the
 * chooser from the given context. Both kind branches run the same steps. Any Throwable raised
 * along the way is caught, so invoke returns Unit instead of throwing; examples are a file outside
 * the provider's configured paths or no activity able to handle the intent.
 */
package app.recording.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.quavezo.player.data.db.RecordingEntity;

import java.io.File;

import kotlin.jvm.functions.Function0;

import kotlin.ResultKt;

import kotlin.Unit;

import app.i18n.AppStrings;

public final class OpenRecordingChooserAction implements Function0 {
    public final int kind;
    public final Context context;
    public final RecordingEntity recording;
    public final AppStrings resources;

    public OpenRecordingChooserAction(Context context, RecordingEntity recording, AppStrings resources, int kind) {
        this.kind = kind;
        this.context = context;
        this.recording = recording;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Context context = this.context;
                RecordingEntity recording = this.recording;
                AppStrings s = this.resources;
                try {
                    // The authority is the package name plus ".recordings" and must match a
                    // declared FileProvider. getUriForFile throws IllegalArgumentException when
                    // the file lies outside that provider's paths.
                    Uri uri = FileProvider.getUriForFile(
                            context,
                            context.getPackageName() + ".recordings",
                            new File(recording.getFilePath())
                    );
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "video/*");
                    // NEW_TASK allows the start from a non-activity context; READ_URI_PERMISSION
                    // lets the app the user picks open the content URI.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The chooser title is entry 157 of the AppStrings values.
                    context.startActivity(Intent.createChooser(intent, s.values[157]));
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = this.context;
                RecordingEntity recording = this.recording;
                AppStrings s = this.resources;
                try {
                    Uri uri = FileProvider.getUriForFile(
                            context,
                            context.getPackageName() + ".recordings",
                            new File(recording.getFilePath())
                    );
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "video/*");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(Intent.createChooser(intent, s.values[157]));
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
