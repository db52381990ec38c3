/*
 * Success callback for a picture upload. It receives the uploaded file's download URI, turns it
 * into a string and records it on the owning loan application under an image node chosen by kind.
 * The held task supplies the application, which is cast to LoanApplication, and fileName is passed
 * through to the update call.
 */
package app.loan;

import android.net.Uri;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.LoanApplication;
import com.google.android.gms.tasks.OnSuccessListener;

public final class PictureUploadSuccessListener implements OnSuccessListener {

    /**
     * Kinds 0 and 5 write Collateral1; 1 and any value outside 0 to 5 write Collateral2; 2 writes
     * PersonalImage, 3 writes Nrc1 and 4 writes Nrc2.
     */
    public final int kind;
    public final ClientUploadTask uploadTask;
    public final String fileName;

    public PictureUploadSuccessListener(ClientUploadTask task ,String fileName, int kind)
    {  this.kind = kind;
        uploadTask = task;
         this.fileName = fileName;

    }

    // Stores the download URI of an uploaded picture under the node selected by kind.
    @Override
    public  void onSuccess(Object taskSnapshot) {

        switch (kind){
            case 0:{

                // The success result must be a Uri; any other type throws ClassCastException at
                // this cast.
                Uri uri = (Uri) taskSnapshot;
                String url = uri.toString();
                LoanApplication.updateClientImageData(((LoanApplication) uploadTask.application),fileName, "Collateral1", url);

            }
            break;
            case 1:{
                Uri uri = (Uri) taskSnapshot;
                String url = uri.toString();
                LoanApplication.updateClientImageData(((LoanApplication) uploadTask.application),fileName,"Collateral2",url);

            }
            break;
           case 2:{
               Uri uri = (Uri) taskSnapshot;
               String url = uri.toString();
               LoanApplication.updateClientImageData(((LoanApplication) uploadTask.application), fileName, "PersonalImage", url);

           }
            break;
            case 3:{
               Uri uri = (Uri) taskSnapshot;
               String url = uri.toString();
               LoanApplication.updateClientImageData(((LoanApplication) uploadTask.application), fileName, "Nrc1", url);
                // Only kind 3 also uploads the signature, right after the Nrc1 entry is recorded.
                LoanApplication.uploadSignature(((LoanApplication) uploadTask.application));

            }
            break;
            case 4:{

                Uri uri = (Uri) taskSnapshot;
                String url = uri.toString();
                LoanApplication.updateClientImageData(((LoanApplication) uploadTask.application),fileName, "Nrc2", url);

            }
            break;
            case 5:{
                Uri uri = (Uri) taskSnapshot;
                String url = uri.toString();
                LoanApplication.updateClientImageData(((LoanApplication) uploadTask.application),fileName, "Collateral1", url);

            }
            break;
            default:{
                Uri uri = (Uri) taskSnapshot;
                String url = uri.toString();
                LoanApplication.updateClientImageData(((LoanApplication) uploadTask.application),fileName, "Collateral2", url);
            }
        }

        }

    }
