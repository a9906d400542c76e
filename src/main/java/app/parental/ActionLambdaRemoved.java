package app.parental;

import app.config.ConfigLoader;
import app.config.ConfigSubscription;
import app.config.ConfigWatcher;
import app.coroutines.PendingJob;
import app.home.ui.Pair;
import app.image.ErrorState;
import app.image.LoadingState;
import app.image.PainterState;
import app.image.request.ErrorResult;
import app.image.request.MissingDataException;
import app.interaction.InteractionHandle;
import app.nodes.NodeEvent;
import app.nodes.PinHandle;
import app.painter.Painter;
import app.player.ui.DisposeLambda;
import app.player.ui.ResumePlaybackPrompt;
import app.search.CurrentSearchRequest;
import app.state.ConfigSink;
import app.state.ConfigSource;
import app.unit.Constraints;
import probe.ProbeRun;
import probe.ProbeSession;
import probe.SegmentEntry;
import probe.SegmentSummary;
import probe.SegmentTable;
import java.util.ArrayList;
import java.util.Map;




/**
 * App kinds of ActionLambda moved out unchanged: 6, the compiled player activity's resume-prompt answer (it reads
 * QuavezoPlayerActivity.resumePrompt / isPlayerReady / playbackGeneration / resumeHandled, which the Kotlin activity
 * lacks: it answers the prompt itself), and 21, the search submit (SearchViewModel.runRequest, which the Kotlin
 * SearchViewModel lacks). Kinds 28 and 29, the VPN state updates, stand back in ActionLambda; the library kinds are
 * in ActionLambdaRepeatRemoved.java.
 */
public final class ActionLambdaRemoved {
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 6: {
                QuavezoPlayerActivity quavezoPlayerActivity = (QuavezoPlayerActivity) this.owner;
                ResumePlaybackPrompt resumePlaybackPromptWithLargerSaved = (ResumePlaybackPrompt) this.target;
                long position = (Long) obj;
                // Acts only if the prompt still showing is the same instance this callback was
                // made for. A replaced prompt's callback does nothing.
                if (((ResumePlaybackPrompt) quavezoPlayerActivity.resumePrompt.getValue()) == resumePlaybackPromptWithLargerSaved) {
                    // The prompt is cleared even when the checks below stop the resume.
                    quavezoPlayerActivity.resumePrompt.setValue(null);
                    // Resumes only within the same playback generation, once, while not closing
                    // and with the player ready.
                    if (resumePlaybackPromptWithLargerSaved.generation == quavezoPlayerActivity.playbackGeneration && !quavezoPlayerActivity.resumeHandled && !quavezoPlayerActivity.isClosing && quavezoPlayerActivity.isPlayerReady) {
                        quavezoPlayerActivity.resumeFrom(position);
                    }
                }
                return Unit.INSTANCE;
            }
            case 21:
                return SearchViewModel.runRequest((SearchViewModel) this.owner, (CurrentSearchRequest) this.target, (Long) obj);
        }
    }
}
