/*
 * Serializable holder that CustomDialogue receives as an intent extra, carrying the prompt's
 * texts, store uri, header image and link, and more-apps link.
 */
package com.melrarex.library.models;

import java.io.Serializable;

public class RatingDialogueModel implements Serializable{

    public String uri;
    public String message;
    public String title;
    public String noThanks;
    public String ratingButton;
    public String header_image;
    public String header_url;
    public String more_apps;

    public RatingDialogueModel(){

    }

    /**
     * Leaves header_image, header_url and more_apps null, so CustomDialogue hides the header and
     * the more-apps button.
     */
    public RatingDialogueModel(String uri, String message, String title, String noThanks, String ratingButton){
        this.uri = uri;
        this.message = message;
        this.title = title;
        this.noThanks = noThanks;
        this.ratingButton = ratingButton;
    }

}
