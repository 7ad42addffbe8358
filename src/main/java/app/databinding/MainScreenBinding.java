/*
 * Declares the binding for the main dashboard layout: a drawer with bottom navigation, a header
 * card, three sections and many text rows. It keeps the values the layout can be bound to, final
 * references to the views, and abstract setters for the click listener, the notification switch
 * value, busy and the user. setIsRestaurantView is the one concrete setter. It keeps the
 * restaurant-view mode in its own field and passes the same value through setBusy.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class MainScreenBinding extends ViewDataBinding {
    // variables
    public Boolean notificationsEnabled;
    public Boolean busy;
    public LoginUser user;
    public View.OnClickListener clickListener;
    public ObservableField<Boolean> observableFlag;
    // views
    public final BottomNavigationView bottomNav;
    public final MaterialButton actionButton;
    public final CardView headerCard;
    public final DrawerLayout drawer;
    public final CircularImageView avatar;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final CircularProgressIndicator loadingIndicator;
    public final SwitchCompat notificationSwitch;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView nameText;
    public final MaterialTextView emailText;
    public final MaterialTextView phoneText;
    public final MaterialTextView addressText;
    public final MaterialTextView levelText;
    public final MaterialTextView pointsText;
    public final MaterialTextView rewardsText;
    public final MaterialTextView orderText;
    public final MaterialTextView statusText;
    public final MaterialTextView priceText;
    public final MaterialTextView totalText;
    public final MaterialTextView dateText;
    public final MaterialTextView timeText;
    public final MaterialTextView footerTextOne;
    public final MaterialTextView footerTextTwo;
    public final MaterialTextView footerTextThree;
    public final MaterialTextView footerTextFour;

    // The dashboard's name for the drawer.
    public final DrawerLayout drawerLayout;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields. Every view
     * argument has a fixed position, and many neighbours share a type, such as the long run of
     * MaterialTextView arguments. A swapped argument still compiles and fills the wrong field.
     */
    public MainScreenBinding(
            Object bindingComponent, View root, int localFieldCount
            , ShapeableImageView ivLogo
            , BottomNavigationView bottomNav
            , MaterialButton actionButton
            , ConstraintLayout bgHeader
            , ConstraintLayout bgContent
            , ConstraintLayout bgFooter, CardView headerCard
            , View divider
            , View div
            , View footerDivider
            , DrawerLayout drawer
            , CircularImageView avatar
            , MaterialTextView tvVersion
            , MaterialTextView createdAtText
            , MaterialTextView gradeText
            , MaterialTextView roleText
            , MaterialTextView usernameText
            , LinearLayout sectionOne
            , LinearLayout sectionTwo
            , LinearLayout sectionThree
            , Guideline centerGuide
            , Guideline line1
            , Guideline line2
            , Guideline line3, CircularProgressIndicator loadingIndicator, Guideline line4, Guideline line, SwitchCompat notificationSwitch, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView nameText, MaterialTextView emailText, MaterialTextView phoneText, MaterialTextView addressText, MaterialTextView levelText, MaterialTextView pointsText, MaterialTextView rewardsText, MaterialTextView orderText, MaterialTextView deviceTypeText, MaterialTextView statusText, MaterialTextView priceText, MaterialTextView totalText, MaterialTextView dateText, MaterialTextView timeText, MaterialTextView footerTextOne, MaterialTextView footerText2, MaterialTextView footerTextThree, MaterialTextView footerTextFour) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNav = bottomNav;
        this.actionButton = actionButton;
        this.headerCard = headerCard;
        this.drawer = drawer;
        this.avatar = avatar;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.loadingIndicator = loadingIndicator;
        this.notificationSwitch = notificationSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.levelText = levelText;
        this.pointsText = pointsText;
        this.rewardsText = rewardsText;
        this.orderText = orderText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.footerTextOne = footerTextOne;
        // The argument named footerText2 fills footerTextTwo, the second footer row.
        this.footerTextTwo = footerText2;
        this.footerTextThree = footerTextThree;
        this.footerTextFour = footerTextFour;
        // Set from the same argument as drawer, so the two final fields refer to one view for the
        // binding's whole life.
        this.drawerLayout = drawer;
    }

    /**
     * Abstract, so each concrete binding decides how a set value reaches the views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setNotificationsEnabled(Boolean notificationsEnabled);

    public abstract void setBusy(Boolean busy);

    // The dashboard's name for busy: whether the drawer shows the restaurant menu (the saved
    // view mode). Kept here as well, so that a click can read back the mode it set.
    public Boolean isRestaurantView = false;

    /**
     * The field is written before setBusy runs, so code reading isRestaurantView during or after
     * that call sees the new mode. Until the first call, the field reads false while busy is still
     * null.
     */
    public void setIsRestaurantView(boolean isRestaurantView) {
        this.isRestaurantView = isRestaurantView;
        setBusy(isRestaurantView);
    }

    public abstract void setUser(LoginUser user);
}
