/*
 * Handles the two folder picks behind backup and restore, on a MainActivity reached through the
 * DatabaseHolder. Mode 0 turns the picked folder into a Z.a_2 and asks for an optional backup
 * name. When Save is pressed it hands the name field, the folder and the holder to
 * DialogActionListener mode 0. Any other mode keeps persistent read access to the folder, lists
 * its .db entries and shows them in a dialog whose choice goes to ConfirmActionListener mode 0 for
 * the restore.
 */
package app.listeners;

import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.Spanned;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;

import app.data.DatabaseHolder;

import com.fentenia.tearandomizer.MainActivity;
import com.fentenia.tearandomizer.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BackupPickerListener implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
    /**
     * 0 selects the backup flow; every other value selects the restore flow.
     */
    public final int mode;
    /**
     * Its getObj() must return the MainActivity, which both flows cast it to.
     */
    public final DatabaseHolder host;

    public BackupPickerListener(DatabaseHolder host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        switch (mode) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                // A result code other than -1, or no data Intent, ends the callback with no
                // dialog; the same happens when that Intent carries no Uri.
                if (result.getResultCode() != -1 || result.getData() == null) break;
                Uri uri = result.getData().getData();
                if (uri == null) break;
                DatabaseHolder holder = host;
                MainActivity mainActivity = (MainActivity) holder.getObj();
                // The tree's document id is used unless the Uri is itself a document Uri, in which
                // case that document's own id wins; the Uri rebuilt from it under the same tree is
                // the folder DialogActionListener later lists and creates the backup in.
                String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
                String subDirId = treeDocumentId;
                if (DocumentsContract.isDocumentUri(mainActivity, uri)) {
                    subDirId = DocumentsContract.getDocumentId(uri);
                }
                Z.a_2 bytelocation = new Z.a_2(mainActivity, DocumentsContract.buildDocumentUriUsingTree(uri, subDirId));
                X1.c_2 alertBuilder = new X1.c_2(mainActivity, 2131951618);
                Spanned myText = TeaUi.colorText(mainActivity, "Backup Name (optional):");
                j.d_2 dialogAlert = (j.d_2) alertBuilder.b;
                dialogAlert.d = myText;
                EditText input = new EditText(mainActivity);
                input.setInputType(1);
                input.setTextColor(mainActivity.getColor(R.color.palette_dark_neon_red));
                dialogAlert.q = input;
                // Save receives the EditText itself, not its text, so the name is read only when
                // the button is clicked.
                DialogActionListener savebutton = new DialogActionListener(input, bytelocation, holder, 0);
                dialogAlert.f = "Save";
                dialogAlert.g = savebutton;
                // Cancel here uses DialogButtonListener mode 1, which cancels the dialog; the
                // restore dialog's cancel uses mode 0, which dismisses it.
                DialogButtonListener cancelbutton = new DialogButtonListener(1);
                dialogAlert.h = "Cancel";
                dialogAlert.i = cancelbutton;
                alertBuilder.b().show();
                break;
            default:
                ActivityResult result2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result2, "result");
                if (result2.getResultCode() != -1 || result2.getData() == null) break;
                Uri selectedfileuri = result2.getData().getData();
                if (selectedfileuri == null) break;
                DatabaseHolder database = host;
                MainActivity activity = (MainActivity) database.getObj();
                // Read permission on the picked Uri is persisted before anything is listed from
                // it.
                activity.getContentResolver().takePersistableUriPermission(selectedfileuri, 1);
                Z.a_2[] list;
                String treeDocumentId2 = DocumentsContract.getTreeDocumentId(selectedfileuri);
                String subDirId2 = treeDocumentId2;
                if (DocumentsContract.isDocumentUri(activity, selectedfileuri)) {
                    subDirId2 = DocumentsContract.getDocumentId(selectedfileuri);
                }
                Uri documentsTree = DocumentsContract.buildDocumentUriUsingTree(selectedfileuri, subDirId2);
                list = new Z.a_2(activity, documentsTree).c();
                ArrayAdapter arrayAdapter = new VariantArrayAdapter(activity, android.R.layout.select_dialog_item);
                ArrayList list2 = new ArrayList<>();
                // Entries with a null name are skipped; the others are kept only when
                // StringsKt.endsWith(name, ".db", false) holds.
                for (Z.a_2 fileToBeChecked : list) {
                    if (fileToBeChecked.a() != null) {
                        String name = fileToBeChecked.a();
                        Intrinsics.checkNotNull(name);
                        if (kotlin.text.StringsKt.endsWith(name, ".db", false)) {
                            list2.add(fileToBeChecked);
                        }
                    }
                }
                ArrayList arrayList = list2;
                // Adapter rows are added in list2 order, so row n names list2 entry n, and the
                // array built below keeps that same order.
                for (int i = 0; i < arrayList.size(); i++) {
                    Z.a_2 defaultlocation = (Z.a_2) arrayList.get(i);
                    arrayAdapter.add(defaultlocation.a());
                }
                X1.c_2 dialogBuilder2 = new X1.c_2(activity, 2131951618);
                Spanned myText2 = TeaUi.colorText(activity, "Restore:");
                j.d_2 dialogAlert2 = (j.d_2) dialogBuilder2.b;
                dialogAlert2.d = myText2;
                DialogButtonListener cancelbutton2 = new DialogButtonListener(0);
                dialogAlert2.h = "cancel";
                dialogAlert2.i = cancelbutton2;
                // The picked index refers to the listed .db files, so hand over exactly those
                Z.a_2[] backups = (Z.a_2[]) list2.toArray(new Z.a_2[0]);
                ConfirmActionListener restorebutton = new ConfirmActionListener(0, database, backups);
                dialogAlert2.o = arrayAdapter;
                dialogAlert2.p = restorebutton;
                dialogBuilder2.b().show();
                break;
        }
    }
}
