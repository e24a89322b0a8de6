/*
 * Handles two kinds of value for an AlertFragment, and the kind given at construction picks the
 * handler. Kind 0 takes an AlertInfo, stores it as the view model's selectedAlert and shows its
 * icon and title. Any other kind takes a Resource holding the result of the alert form. That
 * result is branched on its status and, for errors, on the code in its message. Each branch shows
 * a short message, marks form fields, opens a sheet or falls back to an error dialog. Every
 * non-null Resource ends with the view model's updateStatus set back to null.
 */
package app.alert.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.app.syrolia.MainActivity;
import com.app.syrolia.alarm.Text;
import com.app.syrolia.alert.AlertFragment;
import com.app.syrolia.alert.AlertInfo;
import com.app.syrolia.alert.AlertInput;
import com.app.syrolia.alert.AlertViewModel;
import com.app.syrolia.api.Response;
import com.app.syrolia.api.Status;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import app.di.ErrorUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.kyc.dialog.MessageSheet;
import com.app.syrolia.databinding.FragmentAlertBinding;
import api.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class AlertFragmentEventObserver implements Observer {
   /**
    * Chooses the handler in onChanged: 0 means AlertInfo values, and every other number means
    * Resource values.
    */
   public final int kind;
   public final AlertFragment fragment;

   public AlertFragmentEventObserver(AlertFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0 :
            // The cast throws ClassCastException if kind 0 is attached to a source that emits
            // anything other than an AlertInfo.
            this.showDefaultAlert((AlertInfo)value);
            break;
         default:
            this.handleAddResult((Resource)value);
            break;
      }
   }

   private final void showDefaultAlert(AlertInfo it) {
      Intrinsics.checkNotNullParameter(this.fragment, "this$0");
      Log.d("DEVTAG", "sssssssssssssssssssssssssseeeeeeeeeeeeeee");
      AlertViewModel model = this.fragment.getViewModel();
      // A null AlertInfo fails this check with an exception before selectedAlert or any view is
      // changed.
      Intrinsics.checkNotNullExpressionValue(it, "it");
      Objects.requireNonNull(model);
      model.selectedAlert = it;
      // binding is read from the fragment again before each view access and checked non-null, so
      // this throws if the fragment's binding is null at that moment.
      FragmentAlertBinding binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      // Glide loads the icon URL or model from getIcon(), skips the fade-in and crops the image to
      // a circle before it is placed in alertFreqIcon.
      RequestBuilder request = Glide.with(binding.getRoot())
            .load(it.getIcon()).dontAnimate().apply(RequestOptions.bitmapTransform(new CircleCrop()));
      binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      request.into(binding.alertFreqIcon);
      binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      // The frequency button shows the chosen item's title; for example, an AlertInfo titled
      // "Daily" makes btnSelectFreq read "Daily".
      binding.btnSelectFreq.setText(it.getTitle());
   }

   private final void handleAddResult(Resource resource) {
      AlertFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // A null Resource is ignored completely, including the updateStatus reset at the end.
      if (resource != null) {
         Status status = resource.status;
         // This label lets error cases that build their own UI leave the status switch with break
         // result, which skips both the shared message and the fallback dialog.
         result: switch (status) {
            case SUCCESS: {
               // On success a fixed message is shown, the list is reloaded through fetchAlertList,
               // and each EditText in editLinearLayout whose tag equals an input's slug is
               // emptied.
               ErrorUtils.showMessage(fragment,
                     "\u06af\u0648\u0634 \u0628\u0647 \u0632\u0646\u06af \u0627\u0636\u0627\u0641\u0647 \u0634\u062f");
               fragment.getViewModel().fetchAlertList();
               Iterable inputs = fragment.getViewModel().defaultAlert.getInputs();
               if (inputs != null) {
                  // Each input is cleared inside its own try block. If no view carries that slug
                  // as its tag, findViewWithTag returns null, and the resulting exception is
                  // caught so the other inputs are still cleared.
                  for (AlertInput input : (Iterable<AlertInput>) inputs) {
                     try {
                        View layout = fragment.editLinearLayout;
                        // If editLinearLayout is unset, the uninitialized-property exception is
                        // thrown inside the try, so the catch swallows it and no field is cleared.
                        if (layout == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("editLinearLayout");
                           throw null;
                        }
                        ((EditText) layout.findViewWithTag(input.getSlug())).setText("");
                     } catch (Exception e) {}
                  }
               }
               break;
            }
            case ERROR: {
               // The error code arrives in resource.message. A null code skips the code switch and
               // reaches the fallback dialog below.
               String code = resource.message;
               // Two exits from this block reach the dialog: break knownError for an unlisted
               // code, or running off its end for a null code. The plain break after showMessage
               // leaves the status switch instead.
               knownError: {
                  if (code != null) {
                     String message;
                     // Codes that map to a single message set message and break to the shared
                     // showMessage call. Codes that need their own UI end with break result.
                     switch (code) {
                        case "already_exist":
                           message = "\u0627\u0632 \u0642\u0628\u0644 \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a";
                           break;
                        case "invalid_input": {
                           // The slug of the rejected field is expected in the Response's
                           // getData(). The TextInputLayout tagged "til_" plus that slug gets
                           // focus and selected state, and the input's title with a fixed suffix
                           // is shown. For example, data "amount" matches the input with slug
                           // "amount" and marks the view tagged "til_amount".
                           Iterable inputs = fragment.getViewModel().defaultAlert.getInputs();
                           if (inputs != null) {
                              for (AlertInput input : (Iterable<AlertInput>) inputs) {
                                 try {
                                    View layout = fragment.editLinearLayout;
                                    if (layout == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("editLinearLayout");
                                       throw null;
                                    }
                                    // A view with that tag that is not a TextInputLayout throws
                                    // ClassCastException, and the catch swallows it, as it does
                                    // for a missing view.
                                    View view = (TextInputLayout) layout.findViewWithTag("til_" + input.getSlug());
                                    Response response = (Response) resource.data;
                                    if (Intrinsics.areEqual(response != null ? response.getData() : null,
                                          input.getSlug())) {
                                       view.requestFocus();
                                       view.setSelected(true);
                                       ErrorUtils.showMessage(fragment,
                                             input.getTitle()
                                             + " \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f ");
                                    }
                                 } catch (Exception e) {}
                              }
                           }
                           break result;
                        }
                        case "connectTG": {
                           // A MessageSheet opens with fixed title, body and button texts, and the
                           // Response's getData() is passed as its url argument. With no Response,
                           // String.valueOf turns the null into the text "null".
                           Response response = (Response) resource.data;
                           Log.d("DEVTAG", String.valueOf(response != null ? response.getData() : null));
                           FragmentActivity activity = ErrorUtils.getHostActivity(fragment);
                           Text title = new Text("\u0627\u062a\u0635\u0627\u0644 \u062d\u0633\u0627\u0628");
                           Text body = new Text("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0648\u06cc\u0698\u06af\u06cc \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u062d\u0633\u0627\u0628 \u062a\u0644\u06af\u0631\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f");
                           Text submit = new Text("\u0627\u062a\u0635\u0627\u0644 \u062d\u0633\u0627\u0628");
                           Response linkResponse = (Response) resource.data;
                           String link = String.valueOf(linkResponse != null ? linkResponse.getData() : null);
                           Text url = new Text(link);
                           // This throws if the fragment has no host activity, after the texts are
                           // built and before the sheet is created.
                           Objects.requireNonNull(activity);
                           Bundle bundle = new Bundle();
                           // Each Text goes in through putParcelable, so Text has to be a
                           // Parcelable for these calls to compile.
                           bundle.putParcelable("TITLE", title);
                           bundle.putParcelable("TEXT", body);
                           bundle.putParcelable("submitText", submit);
                           bundle.putParcelable("url", url);
                           MessageSheet sheet = new MessageSheet();
                           sheet.setArguments(bundle);
                           sheet.show(activity.getSupportFragmentManager(), "ExplainMore");
                           break result;
                        }
                        case "invalid_inputs": {
                           // The server-supplied getMsg() text is shown as it is. With no
                           // Response, message is null and showMessage receives null.
                           Response response = (Response) resource.data;
                           message = response != null ? response.getMsg() : null;
                           break;
                        }
                        case "freq_required":
                           message = "\u0646\u062d\u0648\u0647 \u062a\u06a9\u0631\u0627\u0631 \u0647\u0634\u062f\u0627\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f";
                           break;
                        case "value_required": {
                           // This uses the same field lookup as invalid_input, but the message
                           // added after the input's title has a different fixed suffix.
                           Iterable inputs = fragment.getViewModel().defaultAlert.getInputs();
                           if (inputs != null) {
                              for (AlertInput input : (Iterable<AlertInput>) inputs) {
                                 try {
                                    View layout = fragment.editLinearLayout;
                                    if (layout == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("editLinearLayout");
                                       throw null;
                                    }
                                    View view = (TextInputLayout) layout.findViewWithTag("til_" + input.getSlug());
                                    Response response = (Response) resource.data;
                                    if (Intrinsics.areEqual(response != null ? response.getData() : null,
                                          input.getSlug())) {
                                       view.requestFocus();
                                       view.setSelected(true);
                                       ErrorUtils.showMessage(fragment,
                                             input.getTitle()
                                             + " \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                                    }
                                 } catch (Exception e) {}
                              }
                           }
                           break result;
                        }
                        // type_required shows its message itself and marks alertTypeSelector as
                        // selected, then skips the shared message.
                        case "type_required": {
                           ErrorUtils.showMessage(fragment,
                                 "\u0646\u0648\u0639 \u06af\u0648\u0634 \u0628\u0647 \u0632\u0646\u06af \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
                           FragmentAlertBinding binding = fragment.binding;
                           Intrinsics.checkNotNull(binding);
                           binding.alertTypeSelector.setSelected(true);
                           break result;
                        }
                        case "symbol_required":
                           message = "\u0646\u0645\u0627\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f";
                           break;
                        case "something_went_wrong":
                           message = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a";
                           break;
                        case "max_alert_reach":
                           message = "\u062a\u0639\u062f\u0627\u062f \u06af\u0648\u0634 \u0628\u0647 \u0632\u0646\u06af \u0641\u0639\u0627\u0644 \u0632\u06cc\u0627\u062f \u0627\u0633\u062a";
                           break;
                        // Any code not listed here, for example "quota", jumps out of knownError
                        // to the fallback dialog.
                        default:
                           break knownError;
                     }
                     ErrorUtils.showMessage(fragment, message);
                     break;
                  }
               }
               // any other error code is shown in a dialog
               MainActivity activity = ErrorUtils.getHostActivity(fragment);
               // The dialog uses the raw code as its title, the Response's getData() as its body
               // ("null" when the Response is absent) and a fixed button label.
               String title = String.valueOf(resource.message);
               Text titleText = new Text(title);
               Response response = (Response) resource.data;
               String data = String.valueOf(response != null ? response.getData() : null);
               activity.showErrorDialog(titleText, new Text(data), new Text("\u0628\u0627\u0634\u0647"));
               break;
            }
            // Any other status changes no view and only reaches the reset below.
            default:
               break;
         }
         // This runs after every branch for a non-null Resource. If this observer later receives
         // the null, the check at the top drops it, so a handled result is not acted on twice.
         fragment.getViewModel().updateStatus.setValue(null);
      }
   }
}
