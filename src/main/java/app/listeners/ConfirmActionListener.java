/*
 * Dialog click handler whose mode picks one of four actions, with target and item cast to what
 * that mode expects. Mode 0 restores the database from the backup chosen in the restore list.
 * Modes 1 and 2 and the default turn the first choice (index 0) into a second SweetAlert
 * confirmation through TeaUi.showConfirmDialog, to delete a category, a filter or a tea's
 * statistics entries. In those three modes every click dismisses the dialog, and the delete itself
 * is left to the action object handed to the confirmation.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.category.CoroutineLambda;
import app.data.DatabaseHolder;
import app.data2.Category;
import app.data2.Filter;
import app.statistics.DeleteEntryAction;
import app.statistics.HistoryTea;
import app.statistics.TeaRepository;

import com.fentenia.tearandomizer.MainActivity;
import com.fentenia.tearandomizer.R;
import com.fentenia.tearandomizer.category.CategoryFragment;
import com.fentenia.tearandomizer.randomize.SecondFragment;
import com.fentenia.tearandomizer.statistics.StatisticsFragment;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmActionListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Mode 0 needs a DatabaseHolder, mode 1 a CategoryFragment, mode 2 a SecondFragment, and any
     * other mode a TeaRepository.
     */
    public final Object target;
    /**
     * Mode 0 needs the Z.a_2 array the restore list was built from, mode 1 a Category, mode 2 a
     * Filter, and any other mode a HistoryTea.
     */
    public final Object item;

    public ConfirmActionListener(int mode, Object target, Object item) {
        this.mode = mode;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                DatabaseHolder db = (DatabaseHolder) target;
                MainActivity main = (MainActivity) db.getObj();
                Z.a_2[] list = (Z.a_2[]) item;
                // The live database files wait here until the copy has succeeded.
                File kept = new File(main.getCacheDir(), "restore");
                try {
                    String olddbFile;
                    olddbFile = main.getDatabasePath("tea_database").toString();
                    Intrinsics.checkNotNullExpressionValue(olddbFile, "toString(...)");
                    // The parent folder of tea_database is the folder that gets emptied;
                    // checkNotNull throws if the path has no parent, and that lands in the catch
                    // below.
                    String path2 = main.getDatabasePath("tea_database").getParent();
                    Intrinsics.checkNotNull(path2);
                    // Every entry in the database folder is moved aside before the copy, and
                    // moved back if the copy fails.
                    File dir = new File(path2);
                    kept.mkdirs();
                    if (dir.isDirectory()) {
                        String[] children = dir.list();
                        if (children != null) {
                            for (String s : children) {
                                new File(dir, s).renameTo(new File(kept, s));
                            }
                        }
                    }
                    File newdbfile2 = new File(olddbFile);
                    // which is the clicked list position, and list holds only the .db entries in
                    // display order, so position 2 picks the third .db file shown.
                    Z.a_2 selectedBackup = list[which];
                    Intrinsics.checkNotNullExpressionValue(selectedBackup, "get(...)");
                    db.copyDatabase(selectedBackup, newdbfile2, "restore");
                    // The set-aside files are deleted only after copyDatabase returns; an
                    // exception before this line leaves them for the catch to move back.
                    for (File old : kept.listFiles()) {
                        old.delete();
                    }
                    // The activity relaunches with its own Intent plus a backup extra carrying the
                    // success text, and overridePendingTransition(0, 0) drops the transition
                    // animation.
                    Intent intent = main.getIntent();
                    intent.putExtra("backup", "Restore completed");
                    intent.addFlags(268468224);
                    main.startActivity(intent);
                    main.overridePendingTransition(0, 0);
                    break;
                } catch (Exception e) {
                    // Each saved entry is renamed back into the database folder; kept.list()
                    // returns null if the folder is missing, and then nothing moves.
                    String[] saved = kept.list();
                    if (saved != null) {
                        for (String s : saved) {
                            new File(kept, s).renameTo(new File(main.getDatabasePath("tea_database").getParent(), s));
                        }
                    }
                    android.view.Window window = main.getWindow();
                    android.view.View view = window.getDecorView();
                    android.view.View rootview = view.findViewById(android.R.id.content);
                    Intrinsics.checkNotNull(rootview);
                    com.google.android.material.snackbar.Snackbar notify = com.google.android.material.snackbar.Snackbar.make(rootview, "Unable to restore. Retry", -1);
                    Context context = rootview.getContext();
                    int error = context.getColor(R.color.palette_dark_neon_red);
                    notify.setTextColor(error);
                    notify.show();
                    break;
                }
            case 1:
                // Only the first row of the options dialog leads to a confirmation; any other row
                // just closes the dialog.
                if (which == 0) {
                    CategoryFragment fragment = (CategoryFragment) target;
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    Category categoryToDelete = (Category) item;
                    StringBuilder sb = new StringBuilder("Do you really want to delete '");
                    String s = categoryToDelete.name;
                    sb.append(s);
                    sb.append("'?");
                    String string = sb.toString();
                    String string2 = "Successfully deleted '" + s + "'";
                    // The CoroutineLambda holds the fragment and the category and is handed over
                    // without being run; the delete happens only if showConfirmDialog later
                    // invokes it.
                    CoroutineLambda coroutineLambda = new CoroutineLambda(1, fragment, categoryToDelete);
                    TeaUi.showConfirmDialog(context, string, string2, coroutineLambda);
                } 
                dialog.dismiss();
                break;
            case 2:
                if (which == 0) {
                    SecondFragment fragment = (SecondFragment) target;
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    Filter filterToDelete = (Filter) item;
                    TeaUi.showConfirmDialog(context, "Do you really want to delete '" + filterToDelete.name + "'?", "Successfully deleted '" + filterToDelete.name + "'", new CoroutineLambda(2, fragment, filterToDelete));
                    // onResume is called right after the confirmation is shown, before the user
                    // answers it.
                    fragment.onResume();
                } 
                dialog.dismiss();
                break;
            default:
                if (which == 0) {
                    TeaRepository repository = (TeaRepository) target;
                    // The repository's fragment field must hold a StatisticsFragment, or this cast
                    // throws.
                    Context context = ((StatisticsFragment) repository.fragment).requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    HistoryTea entrytodelete = (HistoryTea) item;
                    StringBuilder builder = new StringBuilder("Do you really want to delete all statistics entries for '");
                    String name = entrytodelete.teaName;
                    builder.append(name);
                    builder.append("'?");
                    String string3 = builder.toString();
                    String string4 = "Successfully deleted all statistics entries for '" + name + "'";
                    // DeleteEntryAction is built with 2 here, while DialogActionListener builds it
                    // with 1 for the same question.
                    DeleteEntryAction onDelete = new DeleteEntryAction(repository, entrytodelete, 2);
                    TeaUi.showConfirmDialog(context, string3, string4, onDelete);
                } 
                dialog.dismiss();
                break;
        }
    }
}
