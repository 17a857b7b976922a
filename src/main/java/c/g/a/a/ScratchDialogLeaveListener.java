/*
 * Starts NewWheel_MainActivity from the owner's activity on any button of the dialog it is
 * attached to. The current activity is left running beneath it.
 */
package c.g.a.a;

import android.content.DialogInterface;
import android.content.Intent;

import com.alvirix.spinthewheel.spinthescratch.NewWheel_MainActivity;
import com.alvirix.spinthewheel.spinthescratch.NewWheel_ScratchActivity.ScratchActivityDialogOwner;

public class ScratchDialogLeaveListener implements DialogInterface.OnClickListener
{
	public final ScratchActivityDialogOwner owner;
	public ScratchDialogLeaveListener(ScratchActivityDialogOwner owner) { this.owner = owner; }

	@Override
	public void onClick(DialogInterface dialogInterface, int i)
	{
		this.owner.activity.startActivity(new Intent(this.owner.activity, NewWheel_MainActivity.class));
	}
}
