/*
 * Shows a rating prompt as its own activity, filled from a RatingDialogueModel that show_dialogue
 * puts into the launching intent and onCreate reads back. onCreate inflates the layout, binds the
 * views through the inner UI holder, sets the texts, and wires four tap handlers: dismiss, rate,
 * header link and more apps. The header image is fetched through DownloadImage and set by
 * callback. A missing header image or more-apps link hides the matching views.
 */
package com.melrarex.library.Activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrarex.library.Logger.Logger;
import com.melrarex.library.R;
import com.melrarex.library.Static.AppData;
import com.melrarex.library.listeners.BitmapDownloadListener;
import com.melrarex.library.models.RatingDialogueModel;
import com.melrarex.library.tasks.DownloadImage;

public class CustomDialogue extends Activity {

    /**
     * Key used on both sides: show_dialogue writes the model under it and onCreate reads it back,
     * so the two must stay the same.
     */
    public static String DIALOGUE_DATA = "DIALOGUE_DATA";

    private UI ui;
    /**
     * Holds this same activity so the anonymous listeners below can call finish and startActivity
     * on it.
     */
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_dialogue);

        Intent intent = getIntent();
        // The activity must be started with this extra, as show_dialogue does, because every field
        // read below dereferences the model without a null check.
        final RatingDialogueModel ratingDialogueModel = (RatingDialogueModel) intent.getSerializableExtra(DIALOGUE_DATA);
        // Must come after setContentView, because UI looks its views up by id in the inflated
        // layout and would get nulls before it.
        ui = new UI(this);
        this.activity = this;
        ui.text.setText(ratingDialogueModel.message);
        ui.yes.setText(ratingDialogueModel.ratingButton);
        ui.no.setText(ratingDialogueModel.noThanks);

        // setClipToOutline exists only from API 21, so older devices show the header image without
        // clipping to its view outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ui.header.setClipToOutline(true);
        }

        ui.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing only finishes the activity and leaves AppData.shouldDestory
                // untouched, unlike the rate button.
                activity.finish();
            }
        });
        ui.header_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing without a header_url; a non-null value of any form is parsed and
                // handed to ACTION_VIEW as is.
                if (ratingDialogueModel.header_url != null) {
                    Uri headerUri = Uri.parse(ratingDialogueModel.header_url);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, headerUri);
                    activity.startActivity(goToMarket);
                }
            }
        });
        ui.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri;
                // A null or empty uri falls back to the store details link for this app, so for
                // package com.example.app the id query becomes com.example.app.
                if (ratingDialogueModel.uri == null || ratingDialogueModel.uri.equals("")) {
                    uri = Uri.parse("market://details?id=" + activity.getPackageName());
                } else {
                    uri = Uri.parse(ratingDialogueModel.uri);
                }
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // AppData.shouldDestory ends false on both paths, set before the launch here
                    // and after it in the catch.
                    AppData.shouldDestory = false;
                    activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // The web fallback is always built from the package name, even when a custom
                    // uri was the one that failed; if this launch also finds no handler, the
                    // exception leaves the handler before finish runs.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    AppData.shouldDestory = false;
                }
                // Closes the prompt once the store has been opened, so it does not stay behind the
                // store screen.
                finish();
            }
        });

        ui.more_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check matters only for code paths that skip the visibility step below,
                // which already hides this button for a null link.
                if (ratingDialogueModel.more_apps != null) {
                    Uri uri = Uri.parse(ratingDialogueModel.more_apps);

                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(goToMarket);
                }
            }
        });

        //Image
        DownloadImage downloadImage = new DownloadImage(this, new BitmapDownloadListener() {
            @Override
            public void onImageDownload(Bitmap bitmap) {
                ui.header.setImageBitmap(bitmap);
            }
        });

        // INVISIBLE keeps the button's space in the layout, so the other buttons do not shift.
        if (ratingDialogueModel.more_apps == null) {
            ui.more_apps.setVisibility(View.INVISIBLE);
        }

        // Without a header image the whole container is removed, which also makes its header_url
        // tap handler unreachable.
        if (ratingDialogueModel.header_image != null) {
            downloadImage.execute(ratingDialogueModel.header_image);
        } else {
            ui.header_container.setVisibility(View.GONE);
        }

    }

    /**
     * Entry point for callers: a null context or model is only logged and nothing is launched.
     */
    public static void show_dialogue(Context context, RatingDialogueModel ratingDialogueModel) {
        if (context == null || ratingDialogueModel == null) {
            Logger.debug("CustomDialogue: show_dialogue: Null Value Provided!");
        } else {
            Intent intent = new Intent(context, CustomDialogue.class);
            // The model travels as a Serializable extra, which is why RatingDialogueModel
            // implements Serializable.
            intent.putExtra(CustomDialogue.DIALOGUE_DATA, ratingDialogueModel);
            context.startActivity(intent);
        }
    }

    /**
     * Caches the dialogue's views, looked up once from the activity passed in; an id absent from
     * the layout leaves its field null.
     */
    private class UI {
        public ImageView header;
        public TextView text;
        public Button no;
        public Button more_apps;
        public Button yes;
        public RelativeLayout header_container;
        private Activity activity;

        public UI(Activity activity) {
            this.activity = activity;
            this.header = activity.findViewById(R.id.header);
            this.text = activity.findViewById(R.id.dialog_text);
            this.no = activity.findViewById(R.id.cancel_button);
            this.yes = activity.findViewById(R.id.positive_button);
            this.more_apps = activity.findViewById(R.id.more_apps);
            this.header_container = activity.findViewById(R.id.header_container);
        }

    }

}
