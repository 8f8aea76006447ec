/*
 * Robolectric tests of the app's activity-result contracts and of ContextHolder, run against the
 * result registry of a real ComponentActivity. Every callback appends to one shared list, so each
 * assertion reads its result by arrival index. The permissions test covers both the immediate
 * answer for granted permissions and the request and response path; the intent test drives a
 * started activity and an intent sender through to their ActivityResult values.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.IntentSenderRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.context.ContextHolder;
import app.contract.IntentSenderContract;
import app.contract.PassThroughIntent;
import app.contract.RequestMultiplePermissions;

@RunWith(RobolectricTestRunner.class)
public class AppCallsTest {
    /**
     * Setup takes the activity through create, start and resume, so launches reach the shadow
     * activity where they can be inspected.
     */
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    private final ActivityResultRegistry registry = activity.getActivityResultRegistry();
    private final List<Object> results = new ArrayList<>();

    @Test
    public void permissionsAlreadyGrantedAnswerAtOnceAndOthersAreRequestedAndParsed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registered by key on the registry itself, without a lifecycle owner, so the callback
        // stays active and results arrive as soon as they are dispatched.
        ActivityResultLauncher<String[]> launcher = registry.register("p", new RequestMultiplePermissions(), results::add);
        launcher.launch(new String[] {Manifest.permission.CAMERA});
        // The answer for already-granted permissions is posted to the main looper rather than
        // delivered inside launch, so the looper is idled before index 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Map.of(Manifest.permission.CAMERA, true), results.get(0));

        // Once any permission is missing the whole array is requested, CAMERA included, which the
        // next assertion checks.
        String[] both = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        launcher.launch(both);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(both), Arrays.asList(request.requestedPermissions));
        // Grant results follow the array's order: 0 (granted) for CAMERA and -1 (denied) for
        // RECORD_AUDIO, which the contract maps to true and false.
        activity.onRequestPermissionsResult(request.requestCode, both, new int[] {0, -1});
        assertEquals(Map.of(Manifest.permission.CAMERA, true, Manifest.permission.RECORD_AUDIO, false), results.get(1));
    }

    @Test
    public void intentsAndIntentSendersAreLaunchedAndTheirResultsHandedBack() {
        Intent intent = new Intent("app.test.PICK");
        // The contract launches the intent unchanged, so the started intent must equal the one
        // passed in.
        registry.register("i", new PassThroughIntent(), results::add).launch(intent);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(intent, started.intent);
        Intent data = new Intent("picked");
        // receiveResult matches the started intent to its request code and routes RESULT_OK with
        // the data intent back through the registry.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);

        // The PendingIntent only supplies an IntentSender for the contract to launch; nothing is
        // sent through it.
        PendingIntent pending = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        registry.register("s", new IntentSenderContract(), results::add)
                .launch(new IntentSenderRequest.Builder(pending.getIntentSender()).build());
        ShadowActivity.IntentSenderRequest sent = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(pending.getIntentSender(), sent.intentSender);
        // A cancelled result with null data is dispatched straight to the registry under the
        // request code the shadow recorded.
        registry.dispatchResult(sent.requestCode, Activity.RESULT_CANCELED, null);

        // Both launches have completed by now: index 0 holds the plain intent's result and index 1
        // the intent sender's.
        assertEquals(Activity.RESULT_OK, ((ActivityResult) results.get(0)).getResultCode());
        assertEquals(data, ((ActivityResult) results.get(0)).getData());
        assertEquals(Activity.RESULT_CANCELED, ((ActivityResult) results.get(1)).getResultCode());
    }

    @Test
    public void listenersRegisteredBeforeAndAfterAttachGetTheContext() {
        // One listener is registered before attach and one after; both must receive the same
        // context, in registration order.
        ContextHolder holder = new ContextHolder();
        Context context = RuntimeEnvironment.getApplication();
        holder.register(results::add);
        holder.attach(context);
        holder.register(results::add);
        assertEquals(Arrays.asList(context, context), results);
    }
}
