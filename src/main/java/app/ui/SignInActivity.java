/*
 * Keeps a Google sign-in account, achievement and leaderboard clients built from that account, and
 * helpers that save and load serializable objects in app-private files. onCreate builds the
 * sign-in client. onStart reads a stored account through o.a(this).b(); otherwise startSignIn
 * opens a sign-in screen whose result comes back to onActivityResult under request code 51713.
 * Both paths end in initClients, which fills both clients and refreshes the options menu. signOut
 * finishes by calling clearSignInState, and every achievement and leaderboard method checks for a
 * null client, so while signed out they do nothing or show a toast.
 */
package app.ui;

import a.b.k.v;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import b.c.a.a.a.a.d.e.i;
import b.c.a.a.a.a.d.e.o;
import b.c.a.a.a.a.d.j;
import b.c.a.a.c.m.g0;
import b.c.a.a.c.m.h0;
import b.c.a.a.c.m.r;
import b.c.a.a.i.m;

import app.R;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class SignInActivity extends BaseActivity {
    public b.c.a.a.a.a.d.b_2 signInClient;
    public b.c.a.a.f.a_2 achievementsClient;
    public b.c.a.a.f.d leaderboardsClient;
    /**
     * Non-null exactly when isSignedIn is true; initClients needs it to be non-null.
     */
    public GoogleSignInAccount account;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInOptions options = getSignInOptions();
        v.a(options);
        signInClient = new b.c.a.a.a.a.d.b_2(this, options);
    }

    @Override
    public void onStart() {
        super.onStart();
        // account is overwritten on every start, but a null result does not clear the two clients.
        account = o.a(this).b();
        if (account != null)
            initClients();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the sign-in request
        if (requestCode == 51713) {
            m<GoogleSignInAccount> task;
            // There are three outcomes: no parsed result fails with Status.h, a successful status
            // with an account succeeds with that account, and anything else fails with the
            // returned status; all three become a task m so one catch handles them.
            b.c.a.a.a.a.d.d result = i.a(data);
            if (result == null) {
                task = v.a(v.a(Status.h));
            } else if (result.b.b() && result.c != null) {
                task = new m<>();
                task.a(result.c);
            } else {
                task = v.a(v.a(result.b));
            }
            try {
                // Only b_2 is caught; when it is thrown, initClients is skipped, account keeps its
                // earlier value and a long toast reports the failure.
                account = task.a(b.c.a.a.c.k.b_2.class);
                initClients();
            } catch (b.c.a.a.c.k.b_2 e) {
                Toast.makeText(this, R.string.error_sign_in_failed,
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    public void initClients() {
        leaderboardsClient = b.c.a.a.f.c_2.a(this, account);
        v.b(account, "GoogleSignInAccount must not be null");
        achievementsClient = new b.c.a.a.f.a_2(this, b.c.a.a.f.c_2.a(account));
        // Asks Android to rebuild the options menu now that the clients exist.
        invalidateOptionsMenu();
    }

    public GoogleSignInOptions getSignInOptions() {
        return new GoogleSignInOptions.a_2(GoogleSignInOptions.p).a();
    }

    public boolean isSignedIn() {
        return account != null;
    }

    /**
     * Every branch builds the intent from the client's context and c and differs only in the log
     * line and the action; the fixed request code 51713 is what onActivityResult matches.
     */
    public void startSignIn() {
        b.c.a.a.a.a.d.b_2 client = signInClient;
        Context context = client.a_5;
        Intent intent;
        // Choose the sign-in intent for the client's implementation mode
        switch (j.a[client.c() - 1]) {
            case 1:
                i.a.a("getFallbackSignInIntent()");
                intent = i.a(context, client.c);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            case 2:
                intent = i.a(context, client.c);
                break;
            default:
                i.a.a("getNoImplementationSignInIntent()");
                intent = i.a(context, client.c);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
        }
        startActivityForResult(intent, 51713);
    }

    /**
     * When c() returns 3, the result is created already holding Status.f; otherwise the sign-out
     * call is queued on the api client. In both cases g0 bridges the pending result into
     * completionSource's task, whose listener ignores the task and calls clearSignInState.
     */
    public void signOut() {
        b.c.a.a.a.a.d.b_2 client = signInClient;
        b.c.a.a.c.k.e apiClient = client.g;
        Context context = client.a_5;
        boolean immediate = client.c() == 3;
        i.a.a("Signing out");
        i.a(context);
        BasePendingResult pendingResult;
        if (immediate) {
            Status status = Status.f;
            v.b(status, "Result must not be null");
            pendingResult = new b.c.a.a.c.k.l.m(apiClient);
            pendingResult.a(status);
        } else {
            pendingResult = apiClient.a(new b.c.a.a.a.a.d.e.j(apiClient));
        }
        h0 converter = new h0();
        r.b_2 statusConverter = r.a;
        b.c.a.a.i.d completionSource = new b.c.a.a.i.d<>();
        pendingResult.a(new g0(pendingResult, completionSource, converter, statusConverter));
        completionSource.a.a((b.c.a.a.i.a_2<Object>) task -> clearSignInState());
    }

    public void clearSignInState() {
        account = null;
        leaderboardsClient = null;
        achievementsClient = null;
        invalidateOptionsMenu();
    }

    /**
     * Does nothing while signed out or when amount is zero or less; the id is a string resource
     * resolved with getString before it is passed on.
     */
    public final void incrementAchievement(int achievementId, int amount) {
        if (achievementsClient != null && amount > 0)
            achievementsClient.a(getString(achievementId), amount);
    }

    /**
     * The intent arrives through a listener and is launched with request code 51714, which
     * onActivityResult does not check for.
     */
    public void showAchievements(MenuItem item) {
        if (achievementsClient != null) {
            achievementsClient.c().a((b.c.a.a.i.b_2<Intent>) intent ->
                    startActivityForResult(intent, 51714));
        } else {
            // Not signed in
            showToast(R.string.error_not_signed_in, true);
        }
    }

    /**
     * Drops the score without any message while signed out, unlike showLeaderboards, which shows a
     * toast.
     */
    public final void submitScore(int leaderboardId, long score) {
        if (leaderboardsClient != null)
            leaderboardsClient.a(getString(leaderboardId), score);
    }

    /**
     * Same pattern as showAchievements, using the leaderboards client.
     */
    public void showLeaderboards(MenuItem item) {
        if (leaderboardsClient != null) {
            leaderboardsClient.c().a((b.c.a.a.i.b_2<Intent>) intent ->
                    startActivityForResult(intent, 51714));
        } else {
            // Not signed in
            showToast(R.string.error_not_signed_in, true);
        }
    }

    public void showToast(int resId, boolean isShort) {
        Toast.makeText(this, resId, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    /**
     * MODE_PRIVATE replaces any earlier content under that name; any failure, including a
     * NotSerializableException from inside the object, is reported only by a long toast.
     */
    public void saveObject(String fileName, Serializable serializableObject) {
        try (ObjectOutputStream out = new ObjectOutputStream(openFileOutput(fileName, MODE_PRIVATE))) {
            out.writeObject(serializableObject);
            out.flush();
        } catch (Exception e) {
            Toast.makeText(this, R.string.error_save_failed, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns null for a missing file with no message and for any other read or class failure with
     * a toast, so callers cannot tell a missing file from an unreadable one.
     */
    public Serializable loadObject(String fileName) {
        try (ObjectInputStream in = new ObjectInputStream(openFileInput(fileName))) {
            return (Serializable) in.readObject();
        } catch (FileNotFoundException e) {
            return null;
        } catch (Exception e) {
            Toast.makeText(this, R.string.error_load_failed, Toast.LENGTH_LONG).show();
            return null;
        }
    }
}
