/*
 * Click handler for two dialogs. Mode 0 is the Save button of the backup-name dialog. It builds
 * the file name from the EditText, removes an older backup of that name from the chosen folder,
 * creates a new document there, copies the live tea_database into it and relaunches MainActivity
 * with a success extra. Any other mode is the per-tea menu of the statistics screen, where the
 * clicked row deletes the tea's entries, adds it to the shopping list, randomizes from it or opens
 * it for editing. That menu is dismissed after any row.
 */
package app.listeners;

import app.data.DatabaseHolder;
import app.statistics.AddToShoppingListContinuation;
import app.statistics.DeleteEntryAction;
import app.statistics.HistoryTea;
import app.statistics.TeaRepository;
import app.data2.Tea;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import com.fentenia.tearandomizer.MainActivity;
import com.fentenia.tearandomizer.R;
import com.fentenia.tearandomizer.statistics.StatisticsFragment;
import com.fentenia.tearandomizer.tea.AddTeaActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Mode 0 needs the name EditText; any other mode needs a TeaRepository.
     */
    public final Object source;
    /**
     * Mode 0 needs the Z.a_2 folder built from the picked tree; any other mode needs the row's
     * Tea.
     */
    public final Object item;
    /**
     * Mode 0 needs the DatabaseHolder whose getObj() is the MainActivity; any other mode needs the
     * HistoryTea entry to delete.
     */
    public final Object holder;

    public DialogActionListener(Object source, Object item, Object holder, int mode) {
        this.mode = mode;
        this.source = source;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                EditText editText = (EditText) source;
                Z.a_2 directory = (Z.a_2) item;
                DatabaseHolder db = (DatabaseHolder) holder;
                MainActivity main = (MainActivity) db.getObj();
                String filename;
                String str = editText.getText().toString();
                // The text is used exactly as typed: "green" gives TeaRandomizer-green.db, an
                // empty field gives TeaRandomizer.db, and a single space gives TeaRandomizer- .db
                // because nothing is trimmed.
                if (str.length() > 0) {
                    filename = "TeaRandomizer-" + str + ".db";
                } else {
                    filename = "TeaRandomizer.db";
                }
                String name = filename;
                Object directory2 = null;
                Z.a_2[] files = directory.c();
                int length = files.length;
                int i = 0;
                // Linear scan for the first entry whose a() equals the name exactly and
                // case-sensitively; any later duplicate is not examined.
                while (i < length) {
                    Z.a_2 file = files[i];
                    i++;
                    if (name.equals(file.a())) {
                        directory2 = file;
                        break;
                    }
                }
                Z.a_2 fileExists = (Z.a_2) directory2;
                if (fileExists != null) {
                    ContentResolver resolver = fileExists.a.getContentResolver();
                    Uri databaseUri = fileExists.b;
                    boolean exists = false;
                    Cursor cursor = null;
                    try {
                        // The entry counts as present only if the query returns at least one row;
                        // a failing query, a null cursor included, is logged under DocumentFile
                        // and the old file is left alone.
                        cursor = resolver.query(databaseUri, new String[]{"document_id"}, null, null, null);
                        if (cursor.getCount() > 0) {
                            exists = true;
                        }
                    } catch (Exception e) {
                        Log.w("DocumentFile", "Failed query: " + e);
                    } finally {
                        com.bumptech.glide.d_2.m(cursor);
                    }
                    // Replace an older backup with the same name
                    if (exists) {
                        try {
                            // A failed delete is ignored and the save carries on.
                            DocumentsContract.deleteDocument(fileExists.a.getContentResolver(), fileExists.b);
                        } catch (Exception exception) {
                        }
                    }
                }
                Z.a_2 newFile;
                newFile = null;
                try {
                    Context context = directory.a;
                    Uri documentsUri = directory.b;
                    ContentResolver resolver = context.getContentResolver();
                    // Exceptions from createDocument are swallowed, and newFile stays null both
                    // then and when createDocument returns null.
                    Uri createFile = DocumentsContract.createDocument(resolver, documentsUri, "application/db", name);
                    if (createFile != null) {
                        newFile = new Z.a_2(context, createFile);
                    }
                } catch (Exception e3) {
                }
                String olddbFile = main.getDatabasePath("tea_database").toString();
                Intrinsics.checkNotNullExpressionValue(olddbFile, "toString(...)");
                File olddbfile2 = new File(olddbFile);
                // Copies from the live tea_database file into the new document. If createDocument
                // threw or returned null, newFile is null: the copy then reports the failure, as
                // it does any other, and there is no restart.
                try {
                    db.copyDatabase(newFile, olddbfile2, "backup");
                } catch (Exception e) {
                    // A failed copy ends here without a relaunch, so no success extra is set.
                    break;
                }
                // The relaunch happens only after the copy returns without throwing; it uses the
                // activity's own Intent carrying backup = Backup completed.
                Intent intent = main.getIntent();
                intent.putExtra("backup", "Backup completed");
                intent.addFlags(268468224);
                main.startActivity(intent);
                main.overridePendingTransition(0, 0);
                break;
            }
            default:
                TeaRepository repo = (TeaRepository) source;
                Tea tea = (Tea) item;
                // Rows 0 to 3 each have a case; any other index only dismisses the menu.
                switch (which) {
                    case 0:
                        Context context = ((StatisticsFragment) repo.fragment).requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        HistoryTea entrytodelete = (HistoryTea) holder;
                        StringBuilder builder = new StringBuilder("Do you really want to delete all statistics entries for '");
                        String name = tea.name;
                        builder.append(name);
                        builder.append("'?");
                        String string = builder.toString();
                        String string2 = "Successfully deleted all statistics entries for '" + name + "'";
                        // The prompt shows the Tea's name, while the HistoryTea goes to the
                        // action, which is built with 1 here and with 2 in ConfirmActionListener.
                        DeleteEntryAction deleteAction = new DeleteEntryAction(repo, entrytodelete, 1);
                        TeaUi.showConfirmDialog(context, string, string2, deleteAction);
                        break;
                    case 1:
                        // Runs as a coroutine on the fragment's lifecycle scope, and the menu is
                        // dismissed below without waiting for it.
                        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(((StatisticsFragment) repo.fragment)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddToShoppingListContinuation(repo, tea, null));
                        break;
                    // The tea id and TeaPicked = false are put on the host activity's Intent
                    // before the navigation to SecondFragment, so they are already there when that
                    // screen starts.
                    case 2:
                        ((StatisticsFragment) repo.fragment).requireActivity().getIntent().putExtra("RandomTeaId", tea.teaId);
                        StatisticsFragment frag = (StatisticsFragment) repo.fragment;
                        frag.requireActivity().getIntent().putExtra("TeaPicked", false);
                        com.bumptech.glide.d_2.q(frag).navigate(R.id.SecondFragment, null);
                        break;
                    case 3:
                        repo.getClass();
                        StatisticsFragment statFragment = (StatisticsFragment) repo.fragment;
                        // AddTeaActivity starts through repo.addTeaLauncher with the tea id as
                        // tId, so its result goes to whatever callback that launcher was
                        // registered with.
                        Intent intent2 = new Intent(statFragment.getActivity(), AddTeaActivity.class);
                        intent2.putExtra("tId", tea.teaId);
                        androidx.activity.result.ActivityResultLauncher launcher = (androidx.activity.result.ActivityResultLauncher) repo.addTeaLauncher;
                        launcher.launch(intent2);
                        break;
                }
                dialog.dismiss();
                break;
        }
    }
}
